/*
 * Opens OrderDetailActivity for a freshly placed unpaid order and checks what it shows, where its
 * goods lead, and what happens when a payment succeeds or fails. In @Before each test logs in with
 * an address and orders item 1004. open() builds the activity with the order id as key_order_id
 * and settles, so calling it again reloads the order as the server now holds it. The order's
 * status is read back from ShopServer's shop to confirm that the screen's outcome reached the
 * server.
 */
package com.weltavik.spring.ui.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.payresult.PayResultActivity;
import com.weltavik.spring.ui.productdetail.ProductDetailActivity;
import com.weltavik.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class OrderDetailTest {

    private String orderId;
    private OrderDetailActivity activity;

    @Before
    public void unpaidOrder() {
        OrdersFixture.logInWithAddress("13800002004");
        orderId = OrdersFixture.order("1004", 1);
    }

    private void open() {
        activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("key_order_id", orderId)).setup().get();
        TestSupport.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * An unpaid order shows its status, address, postage and the pay bar, its goods open the
     * product; paying opens the result and the order then shows as paid.
     */
    @Test
    public void showsUnpaidOrderAndPays() {
        open();
        assertEquals("订单状态：待付款", text(R.id.address));
        assertEquals("上海市 上海市 浦东新区 世纪大道1号", text(R.id.location));
        // price_total holds the 10.00 postage, not the order total.
        assertEquals("￥10.00", text(R.id.price_total));
        assertTrue(text(R.id.order_caption).contains(orderId));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_layout).getVisibility());
        // 49.90 is item 1004's listed 39.90, as ProductListActivityTest shows, plus the 10.00
        // postage.
        assertTrue(text(R.id.pay_amount).contains("49.90"));
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Goods rows come after the list's header views, so the first one sits at position
        // getHeaderViewsCount().
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        assertEquals(ProductDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With setPaidForTest(true) the pay call reports success; the unpaid test below taps pay
        // without it and gets a failure.
        PayTask.setPaidForTest(true);
        activity.findViewById(R.id.action_pay).performClick();
        TestSupport.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("key_order_id"));
        // Once paid, the shop records "2" for the order, against "1" while it is unpaid.
        assertEquals("2", ShopServer.get().shop().orderStatus(orderId));
        // Reopening reloads the order, so the pay bar must now be gone and the paid section shown.
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.action_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.paid_layout).getVisibility());
    }

    /** Not paid: the screen stays, says so and the order still waits for payment. */
    @Test
    public void unpaidAttemptKeepsTheOrder() {
        open();
        activity.findViewById(R.id.action_pay).performClick();
        TestSupport.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment must leave the activity open.
        assertFalse(activity.isFinishing());
        assertEquals("1", ShopServer.get().shop().orderStatus(orderId));
    }
}
