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

import bean.Product;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.confirmorder.ConfirmOrderActivity;
import com.weltavik.stub.ShopServer;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The presell timeline: which steps are reached and what the action button offers, per state. */
@RunWith(AppTestRunner.class)
public class PresellDetailFragmentTest {

    private static final int GREEN = 0xFF2E9E4F;
    private static final int GREY = 0xFF8A8A8A;

    /** Colour of a step's label and of its icon. */
    private static String step(View root, int stepId) {
        View step = root.findViewById(stepId);
        int text = ((TextView) step.findViewById(R.id.step_text)).getCurrentTextColor();
        GradientDrawable icon = (GradientDrawable) ((ImageView) step.findViewById(R.id.step_icon)).getDrawable();
        return (text == GREEN ? "green" : text == GREY ? "grey" : Integer.toHexString(text))
                + "/" + Integer.toHexString(icon.getColor().getDefaultColor());
    }

    private static String steps(View root) {
        return step(root, R.id.step_prepare) + " " + step(root, R.id.step_start) + " "
                + step(root, R.id.step_end) + " " + step(root, R.id.step_delivery);
    }

    /** A presell product whose state the server does not reach, shown the way the loader shows one. */
    private static View show(String presellState) throws Exception {
        ProductDetailActivity activity = ProductDetailActivityTest.open("no-such-item");
        Product product = Product.fromJson(new JSONObject().put("item_id", "1009").put("short_name", "澳洲西拉")
                .put("price", "128.00").put("orgin_price", "168.00").put("sale_state", "1")
                .put("presell", new JSONObject().put("presell_state", presellState)));
        PresellDetailFragment fragment = new PresellDetailFragment();
        fragment.setProduct(product);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        TestSupport.settle();
        return fragment.getView();
    }

    @Test
    public void beforeTheSaleOnlyTheNoticeIsReachedAndTheButtonReserves() {
        View root = ProductDetailActivityTest.open("1003").findViewById(R.id.fl_container);
        assertEquals("泰国山竹", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals("green/ff2e9e4f grey/ffc8c8c8 grey/ffb0b0b0 grey/ff989898", steps(root));
        TextView action = root.findViewById(R.id.action_button);
        assertEquals("预约提醒", action.getText().toString());
        assertTrue(action.isEnabled());
    }

    @Test
    public void duringTheSaleTheStartIsCurrentAndTheButtonBuys() {
        View root = ProductDetailActivityTest.open("1009").findViewById(R.id.fl_container);
        assertEquals("green/ff2e9e4f green/ff1b6e35 grey/ffb0b0b0 grey/ff989898", steps(root));
        TextView action = root.findViewById(R.id.action_button);
        assertEquals("立即抢购", action.getText().toString());
        assertTrue(action.isEnabled());
    }

    @Test
    public void afterTheSaleAndOnDeliveryTheButtonIsOff() throws Exception {
        View ended = show("3");
        assertEquals("green/ff2e9e4f green/ff1b6e35 green/ff4cbf6b grey/ff989898", steps(ended));
        assertEquals("预售已结束", ((TextView) ended.findViewById(R.id.action_button)).getText().toString());
        assertFalse(ended.findViewById(R.id.action_button).isEnabled());

        View delivering = show("4");
        assertEquals("green/ff2e9e4f green/ff1b6e35 green/ff4cbf6b green/ff0e4d22", steps(delivering));
        assertFalse(delivering.findViewById(R.id.action_button).isEnabled());
    }

    @Test
    public void reservesBeforeTheSaleAndBuysAChosenQuantityDuringIt() {
        ProductDetailActivityTest.logIn("13800000002");
        ProductDetailActivity before = ProductDetailActivityTest.open("1003");
        before.findViewById(R.id.action_button).performClick();
        TestSupport.settle();
        assertEquals("预约成功，开售时将通知您", ShadowToast.getTextOfLatestToast());
        Map<String, String> reservation = ShopServer.get().shop().reservations().get(0);
        assertEquals("1003", reservation.get("item_id"));
        TextView reserved = ProductDetailActivityTest.open("1003").findViewById(R.id.action_button);
        assertEquals("已预约", reserved.getText().toString());
        assertFalse(reserved.isEnabled());

        ProductDetailActivity during = ProductDetailActivityTest.open("1009");
        during.findViewById(R.id.action_button).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥128.00", ((TextView) popup.findViewById(R.id.price)).getText().toString());
        assertEquals("1", ((TextView) popup.findViewById(R.id.count)).getText().toString());
        popup.findViewById(R.id.add).performClick();
        assertEquals("2", ((TextView) popup.findViewById(R.id.count)).getText().toString());
        popup.findViewById(R.id.confirm).performClick();
        Intent confirm = shadowOf(during).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("256.00", confirm.getStringExtra("key_total_price"));
        assertEquals("2", confirm.getStringExtra("key_total_count"));
        assertEquals(1, confirm.getParcelableArrayListExtra("key_product_list").size());
    }

    @Test
    public void theChosenQuantityStaysBetweenOneAndTheBuyLimit() throws Exception {
        ProductDetailActivity activity = ProductDetailActivityTest.open("1009");
        Product limited = Product.fromJson(new JSONObject().put("item_id", "1009").put("price", "128.00")
                .put("buy_limit", "2").put("sale_state", "1"));
        new ProductSpecPopup(activity, limited).show();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView count = popup.findViewById(R.id.count);

        popup.findViewById(R.id.add).performClick();
        popup.findViewById(R.id.add).performClick();
        assertEquals("2", count.getText().toString());
        assertEquals("已达到限购数量", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.minus).performClick();
        popup.findViewById(R.id.minus).performClick();
        assertEquals("1", count.getText().toString());
    }
}
