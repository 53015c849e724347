/*
 * Drives the QR result screen the way a scan does: show() passes a decoded text to
 * CaptureActivity.handleDecode, takes the intent that call starts, and builds ResultActivity from
 * it. row() reduces one result row to "title=content", or to null when the row is not visible, so
 * each assertion checks which rows the parsed text filled and which it hid. The tests cover plain
 * text and copying, URL routing to the browser or the shop screen, MECARD, WIFI, tel and GEO
 * contents.
 */
package com.talrito.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.weltavik.spring.ui.store.StoreActivity;
import com.weltavik.spring.ui.webbrowser.WebBrowserActivity;
import com.weltavik.spring.AppTestRunner;

import analytics.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The result screen, and its structured display of MECARD, WIFI, tel and geo codes. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {

    /**
     * Application context, kept so the copy test can read the system clipboard.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** The result screen as the capture screen opens it for a decoded text. */
    private ResultActivity show(String text) {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The test depends on this call starting the next activity, which the following line reads
        // back from the capture screen's shadow.
        capture.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null, ResourceIds.qrcode_decode_succeeded);
        Intent next = shadowOf(capture).getNextStartedActivity();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        // Runs what the result screen posted to the main looper during setup, so the rows are
        // filled before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Title and content of a row, or null when the row is hidden. */
    private static String row(ResultActivity activity, int rowId) {
        View row = activity.findViewById(rowId);
        // GONE and INVISIBLE both count as hidden, so assertEquals(null, row(...)) proves that a
        // row was not shown.
        if (row.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A row titled 电话 that holds 12345 reads as "电话=12345".
        return ((TextView) row.findViewById(ResourceIds.tv_title)).getText() + "="
                + ((TextView) row.findViewById(ResourceIds.tv_content)).getText();
    }

    @Test
    public void resultIsShownAndCopied() {
        ResultActivity activity = show("just some text");

        assertEquals("文本=just some text", row(activity, ResourceIds.ll_result_text));
        // One click copies the raw text, shows the copied toast and closes the screen, and the
        // test checks all three.
        activity.findViewById(ResourceIds.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("just some text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void urlResultOpensTheWebPageOrTheShop() {
        // A plain web address never stays on the result screen: it finishes at once and passes the
        // address under key_url to WebBrowserActivity.
        ResultActivity page = show("http://127.0.0.1:9/page.html");
        assertTrue(page.isFinishing());
        Intent web = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/page.html", web.getStringExtra("key_url"));

        // The return value is not needed. An address on AppConfig.DOMAIN with this o2o path goes
        // to StoreActivity instead, and the o2o_shop_id value 7 travels as EXTRA_TEXT.
        show(AppConfig.DOMAIN + "/api/shop/o2o/v1?o2o_shop_id=7");
        Intent shop = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("7", shop.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mecardAndWifiFillTheirRows() {
        // Both TEL fields are kept in order, 12345 in the tel row and 67890 in tel1, and the text
        // row stays hidden for a card.
        ResultActivity card = show("MECARD:N:Li Lei;TEL:12345;TEL:67890;EMAIL:li@example.com;;");
        assertEquals("姓名=Li Lei", row(card, ResourceIds.ll_result_name));
        assertEquals("电话=12345", row(card, ResourceIds.ll_result_tel));
        assertEquals("电话=67890", row(card, ResourceIds.ll_result_tel1));
        assertEquals("邮箱=li@example.com", row(card, ResourceIds.ll_result_email));
        assertEquals(null, row(card, ResourceIds.ll_result_text));

        // WIFI reuses the generic rows: the network name goes in the name row, the type in adr and
        // the password in note.
        ResultActivity wifi = show("WIFI:S:home;T:WPA;P:secret;;");
        assertEquals("名称=home", row(wifi, ResourceIds.ll_result_name));
        assertEquals("加密方式=WPA", row(wifi, ResourceIds.ll_result_adr));
        assertEquals("密码=secret", row(wifi, ResourceIds.ll_result_note));
    }

    @Test
    public void telAndGeoFillTheirRows() {
        ResultActivity tel = show("tel:10086");
        assertEquals("电话=10086", row(tel, ResourceIds.ll_result_tel));

        // The upper-case GEO prefix is still recognised. Latitude 31.2 fills the name row and
        // longitude 121.5 the text row.
        ResultActivity geo = show("GEO:31.2,121.5");
        assertEquals("纬度=31.2", row(geo, ResourceIds.ll_result_name));
        assertEquals("经度=121.5", row(geo, ResourceIds.ll_result_text));
    }
}
