package com.weltavik.spring.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Product;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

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
}
