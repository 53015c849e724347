/*
 * Exercises OrderListActivity, whose ViewPager holds one OrderListFragment per tab: page 0 lists
 * unpaid orders and page 1 all orders. The helpers build row views straight from a fragment's
 * adapter, using its package-visible adapter and listView fields, so rows can be checked without
 * scrolling. Orders are placed through OrdersFixture before open(), because the lists load as the
 * activity starts. Each action's result is confirmed both on the rows and in the order status kept
 * by ShopServer's shop.
 */
package com.weltavik.spring.ui.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import bean.response.ServiceApi;

import com.alipay.sdk.app.PayTask;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.base.BasePagerAdapter;
import com.weltavik.spring.ui.payresult.PayResultActivity;
import com.weltavik.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class OrderListTest {

    private OrderListActivity activity;

    /**
     * Every test needs a logged-in user with an address before any order can be placed.
     */
    @Before
    public void logIn() {
        OrdersFixture.logInWithAddress("13800002005");
    }

    private void open() {
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestSupport.settle();
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.view_page);
    }

    /**
     * Casts the pager's adapter to BasePagerAdapter to get the fragment at index; the tests read
     * index 0 as the unpaid tab and 1 as all orders.
     */
    private OrderListFragment page(int index) {
        return (OrderListFragment) ((BasePagerAdapter) pager().getAdapter()).getItem(index);
    }

    private View row(int page, int position) {
        OrderListFragment fragment = page(page);
        // A null convertView makes the adapter inflate a fresh row, so each call returns a new
        // view bound to the current data.
        return fragment.adapter.getView(position, null, fragment.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The unpaid tab lists the order with pay and cancel; cancelling closes it. */
    @Test
    public void unpaidTabCancelsAnOrder() {
        String orderId = OrdersFixture.order("1004", 1);
        open();
        // When an unpaid order exists, the pager opens on the unpaid tab.
        assertEquals(0, pager().getCurrentItem());
        assertEquals("订单提交后30分钟内未支付将自动取消",
                ((TextView) page(0).getView().findViewById(R.id.prompt_text)).getText().toString());
        View row = row(0, 0);
        assertEquals("订单号：" + orderId, text(row, R.id.biz_order_id_text));
        assertEquals("待付款", text(row, R.id.biz_order_status_text));
        assertEquals("去付款", text(row, R.id.biz_order_primary_button));
        assertEquals("取消订单", text(row, R.id.biz_order_secondary_button));

        // The secondary button cancels the order, and confirmDialog accepts the confirmation it
        // raises.
        row.findViewById(R.id.biz_order_secondary_button).performClick();
        TestSupport.confirmDialog();
        // Cancelling sets the shop status to "4" and removes the order from the unpaid tab; the
        // all-orders tab keeps it, with its action buttons hidden.
        assertEquals("4", ShopServer.get().shop().orderStatus(orderId));
        assertEquals(0, page(0).adapter.getCount());
        assertEquals("已取消", text(row(1, 0), R.id.biz_order_status_text));
        assertEquals(View.GONE, row(1, 0).findViewById(R.id.biz_order_action_layout).getVisibility());
    }

    /** Paying from the list opens the result; the paid order then offers only confirm receipt. */
    @Test
    public void paidOrderConfirmsReceipt() {
        String orderId = OrdersFixture.order("1004", 1);
        open();
        // Makes the next pay call succeed, so the list takes the paid path.
        PayTask.setPaidForTest(true);
        row(0, 0).findViewById(R.id.biz_order_primary_button).performClick();
        TestSupport.settle();
        assertEquals(PayResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", ShopServer.get().shop().orderStatus(orderId));

        // After payment the order is read from the all-orders tab, where only the confirm-receipt
        // button is offered.
        View row = row(1, 0);
        assertEquals("待收货", text(row, R.id.biz_order_status_text));
        assertEquals("确认收货", text(row, R.id.biz_order_primary_button));
        assertEquals(View.GONE, row.findViewById(R.id.biz_order_secondary_button).getVisibility());
        row.findViewById(R.id.biz_order_primary_button).performClick();
        TestSupport.confirmDialog();
        // Confirming receipt moves the status from "2" to "3".
        assertEquals("3", ShopServer.get().shop().orderStatus(orderId));
    }

    /** Not paid from the list: no result screen, a message, the order still unpaid. */
    @Test
    public void unpaidAttemptKeepsTheOrder() {
        String orderId = OrdersFixture.order("1004", 1);
        open();
        // Without setPaidForTest the payment fails: no screen starts, a toast shows, and the
        // status stays "1".
        row(0, 0).findViewById(R.id.biz_order_primary_button).performClick();
        TestSupport.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ShopServer.get().shop().orderStatus(orderId));
    }

    /** No unpaid orders: the list opens on all orders, 15 a page, and loads the next page. */
    @Test
    public void allOrdersPageByFifteen() {
        // Sixteen orders, all cancelled, leave the unpaid tab empty, so the list opens on page 1;
        // sixteen is one more than a page of 15, so a second page exists.
        for (int i = 0; i < 16; i++) {
            ServiceApi.cancelOrder(OrdersFixture.order("1004", 1));
        }
        open();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(15, page(1).adapter.getCount());

        // tapLoadMore requests the next page, which adds the 16th order.
        TestSupport.tapLoadMore(page(1).listView);
        assertEquals(16, page(1).adapter.getCount());
    }
}
