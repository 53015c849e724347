/*
 * Opens a brand page, taps its share button and picks a row of the popup list, then follows what
 * that row starts. Row 0 goes through WXEntryActivity to WXAPIFactory and records an analytics
 * event. Row 2 builds an ACTION_SEND intent from the same title, description and page address.
 */
package com.weltavik.spring.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import bean.Brand;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.branddetail.BrandDetailActivity;
import com.weltavik.spring.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SharePopupTest {

    /**
     * The brand screen, kept so tests can read the activity that the chosen row starts.
     */
    private Activity host;

    /** Opens a brand's page, taps its share button and then the row at position. */
    private void shareAndTap(int position) {
        Brand brand = new Brand();
        brand.brandId = "b1";
        brand.brandName = "果园时光";
        // The brand travels under key_brand_obj. settle() lets the page's background loads finish
        // before the share button is tapped.
        host = Robolectric.buildActivity(BrandDetailActivity.class,
                new Intent().putExtra("key_brand_obj", brand)).setup().get();
        TestSupport.settle();
        host.findViewById(R.id.right).performClick();
        // The popup is taken from the application shadow, as the newest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.list_view);
        // The row view is built through the adapter, and its position doubles as the id for
        // performItemClick. Choosing a row must dismiss the popup.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        assertTrue(!popup.isShowing());
    }

    /** WeChat friends: the entry screen sends the web page to WeChat and closes on its answer. */
    @Test
    public void sharesToWeixinFriends() {
        // Row 0 is the share to WeChat friends.
        shareAndTap(0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        // The entry screen is built from the started intent. settle() lets its send and its
        // handling of the answer finish before the checks.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, next).setup().get();
        TestSupport.settle();

        // WXSceneSession, not the timeline scene, marks a share to friends. The title is the fixed
        // prefix plus the brand name, and the description is a fixed text.
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastSent();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("推荐品牌：果园时光", req.message.title);
        assertEquals("好品牌，值得分享", req.message.description);
        assertEquals("http://www.shop.example", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(entry.isFinishing());
        // The analytics event must record the friends target under the brand key.
        assertTrue(com.umeng.analytics.MobclickAgent.events().contains("event wx_share {brand=friends}"));
    }

    /** The third row hands title, text and address to the system's share chooser. */
    @Test
    public void sharesTextToOtherApps() {
        // Row 2 joins title, description and page address with newlines into EXTRA_TEXT.
        shareAndTap(2);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, next.getAction());
        assertEquals("推荐品牌：果园时光\n好品牌，值得分享\nhttp://www.shop.example", next.getStringExtra(Intent.EXTRA_TEXT));
    }
}
