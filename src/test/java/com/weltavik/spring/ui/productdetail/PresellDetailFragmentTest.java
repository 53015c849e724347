/*
 * Checks the presell layout that ProductDetailActivity puts in fl_container for items 1003, 1009,
 * 1005 and 1006, each opened at a different sale state. steps() turns the four timeline steps into
 * one comparable string, so a single assert covers every step colour; the action button's text and
 * enabled state are checked after it. The last test drives the button itself: first a reservation
 * recorded by ShopServer's shop, then a quantity popup whose limit caps the count before
 * ConfirmOrderActivity is started. Items are opened through ProductDetailActivityTest.open.
 */
package com.weltavik.spring.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.confirmorder.ConfirmOrderActivity;
import com.weltavik.stub.ShopServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The presell timeline: which steps are reached and what the action button offers, per state. */
@RunWith(AppTestRunner.class)
public class PresellDetailFragmentTest {

    /**
     * Label colours that step() names; any other colour prints as hex, so a failure shows the
     * actual value.
     */
    private static final int GREEN = 0xFF2E9E4F;
    private static final int GREY = 0xFF8A8A8A;

    /** Colour of a step's label and of its icon. */
    private static String step(View root, int stepId) {
        View step = root.findViewById(stepId);
        int text = ((TextView) step.findViewById(R.id.step_text)).getCurrentTextColor();
        // The icon must be a GradientDrawable, and the default colour of its colour state list is
        // what gets printed.
        GradientDrawable icon = (GradientDrawable) ((ImageView) step.findViewById(R.id.step_icon)).getDrawable();
        // For a GREEN label and an icon of 0xFF2E9E4F this gives "green/ff2e9e4f"; with a full
        // alpha byte, toHexString always yields eight lowercase digits.
        return (text == GREEN ? "green" : text == GREY ? "grey" : Integer.toHexString(text))
                + "/" + Integer.toHexString(icon.getColor().getDefaultColor());
    }

    private static String steps(View root) {
        // Steps are listed as prepare, start, end and delivery, the order in which the tests below
        // see them turn green.
        return step(root, R.id.step_prepare) + " " + step(root, R.id.step_start) + " "
                + step(root, R.id.step_end) + " " + step(root, R.id.step_delivery);
    }

    @Test
    public void beforeTheSaleOnlyTheNoticeIsReachedAndTheButtonReserves() {
        View root = ProductDetailActivityTest.open("1003").findViewById(R.id.fl_container);
        assertEquals("泰国山竹", ((TextView) root.findViewById(R.id.title)).getText().toString());
        // Before the sale only the first step is green; the other three labels are grey, and each
        // icon keeps its own colour.
        assertEquals("green/ff2e9e4f grey/ffc8c8c8 grey/ffb0b0b0 grey/ff989898", steps(root));
        TextView action = root.findViewById(R.id.action_button);
        assertEquals("预约提醒", action.getText().toString());
        assertTrue(action.isEnabled());
    }

    @Test
    public void duringTheSaleTheStartIsCurrentAndTheButtonBuys() {
        View root = ProductDetailActivityTest.open("1009").findViewById(R.id.fl_container);
        // During the sale the start step turns green along with the prepare step.
        assertEquals("green/ff2e9e4f green/ff1b6e35 grey/ffb0b0b0 grey/ff989898", steps(root));
        TextView action = root.findViewById(R.id.action_button);
        assertEquals("立即抢购", action.getText().toString());
        assertTrue(action.isEnabled());
    }

    @Test
    public void afterTheSaleAndOnDeliveryTheButtonIsOff() {
        View ended = ProductDetailActivityTest.open("1005").findViewById(R.id.fl_container);
        // Once the sale has ended three steps are green and the button is disabled; on delivery
        // all four are green.
        assertEquals("green/ff2e9e4f green/ff1b6e35 green/ff4cbf6b grey/ff989898", steps(ended));
        assertEquals("预售已结束", ((TextView) ended.findViewById(R.id.action_button)).getText().toString());
        assertFalse(ended.findViewById(R.id.action_button).isEnabled());

        View delivering = ProductDetailActivityTest.open("1006").findViewById(R.id.fl_container);
        assertEquals("green/ff2e9e4f green/ff1b6e35 green/ff4cbf6b green/ff0e4d22", steps(delivering));
        assertFalse(delivering.findViewById(R.id.action_button).isEnabled());
    }

    @Test
    public void reservesBeforeTheSaleAndBuysAQuantityWithinTheLimitDuringIt() {
        TestSupport.logIn("13800000002");
        ProductDetailActivity before = ProductDetailActivityTest.open("1003");
        // With a user logged in, the button before the sale places a reservation, which the shop
        // keeps under the item's id.
        before.findViewById(R.id.action_button).performClick();
        TestSupport.settle();
        assertEquals("预约成功，开售时将通知您", ShadowToast.getTextOfLatestToast());
        Map<String, String> reservation = ShopServer.get().shop().reservations().get(0);
        assertEquals("1003", reservation.get("item_id"));
        // Reopening the item shows the reserved state on a disabled button.
        TextView reserved = ProductDetailActivityTest.open("1003").findViewById(R.id.action_button);
        assertEquals("已预约", reserved.getText().toString());
        assertFalse(reserved.isEnabled());

        ProductDetailActivity during = ProductDetailActivityTest.open("1009");
        during.findViewById(R.id.action_button).performClick();
        // The buy panel is a popup window, so it is read through the application's shadow instead
        // of the activity's layout.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥128.00", ((TextView) popup.findViewById(R.id.price)).getText().toString());
        TextView count = popup.findViewById(R.id.count);
        // Minus at 1 leaves the count at 1, so the count does not drop below one.
        popup.findViewById(R.id.minus).performClick();
        assertEquals("1", count.getText().toString());
        // Two taps on add from 1 leave the count at 2 and show the limit toast, so this item's
        // limit is 2.
        popup.findViewById(R.id.add).performClick();
        popup.findViewById(R.id.add).performClick();
        assertEquals("2", count.getText().toString());
        assertEquals("已达到限购数量", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.confirm).performClick();
        Intent confirm = shadowOf(during).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The total is 2 × 128.00 = 256.00, and the product list holds one product.
        assertEquals("256.00", confirm.getStringExtra("key_total_price"));
        assertEquals("2", confirm.getStringExtra("key_total_count"));
        assertEquals(1, confirm.getParcelableArrayListExtra("key_product_list").size());
    }
}
