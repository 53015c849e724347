/*
 * Drives the order confirmation screen from a real cart, checking the address, postage, coupon and
 * amount it shows, then what a paid and an unpaid confirmation leave behind. Each test logs in a
 * user who has a default address, puts one item line in the cart and starts the activity with the
 * cart lines. The totals therefore follow from the prices ShopServer holds for items "1001" and
 * "1004".
 */
package com.weltavik.spring.ui.confirmorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import bean.Address;
import bean.ShoppingCart;
import bean.response.ServiceApi;

import com.alipay.sdk.app.PayTask;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.OrderStatus;
import com.weltavik.spring.ui.addresslist.AddressListActivity;
import com.weltavik.spring.ui.payresult.PayResultActivity;
import com.weltavik.stub.ShopServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ConfirmOrderTest {

    private ConfirmOrderActivity activity;

    /** Opens the screen as the cart's checkout does, with the user's cart lines. */
    private void open(String itemId, int count) {
        // Logging in first supplies both the address shown as default and the user whose cart
        // loadCart reads back below.
        OrdersFixture.logInWithAddress("13800002002");
        OrdersFixture.putInCart(itemId, count);
        ShoppingCart cart = (ShoppingCart) ServiceApi.loadCart().getData();
        // A new ArrayList is built from cart.items because putParcelableArrayListExtra takes an
        // ArrayList; the key is the one the checkout uses.
        Intent intent = new Intent().putParcelableArrayListExtra("key_product_list", new ArrayList(cart.items));
        activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        TestSupport.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The preview shows address, goods + postage − first coupon; paying opens the result. */
    @Test
    public void previewsAndPays() {
        open("1001", 2);
        assertEquals("张三", text(R.id.order_addr_name));
        assertEquals("上海市 上海市 浦东新区 世纪大道1号", text(R.id.order_addr_detail));
        assertTrue(text(R.id.order_summary_view).contains("2"));
        assertEquals("￥0.00", text(R.id.order_shipping_fee));
        assertEquals("-￥10", text(R.id.order_point_update));
        // Two of item 1001, free postage and the first coupon of 10 off come to 246.00, so the
        // goods total is 256.00, the figure the coupon test below also relies on.
        assertTrue(text(R.id.order_pay_amount).contains("246.00"));

        PayTask.setPaidForTest(true);
        activity.findViewById(R.id.order_confirm).performClick();
        TestSupport.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("key_order_id");
        // After a paid run ShopServer holds the new order with status "2"; the order id comes from
        // the extra on the result screen's intent.
        assertEquals("2", ShopServer.get().shop().orderStatus(orderId));
        assertTrue(activity.isFinishing());
    }

    /** Below the free-postage line the fee is added, and no coupon applies under its minimum. */
    @Test
    public void smallOrderPaysPostageWithoutCoupon() {
        open("1004", 1);
        assertEquals("￥10.00", text(R.id.order_shipping_fee));
        assertEquals("满99.00元免运费", text(R.id.order_shipping_notice));
        assertEquals(activity.getString(R.string.order_no_coupon), text(R.id.order_point_update));
        // One of item 1004 falls under the 99.00 free-postage line, so 10.00 postage is added:
        // 49.90 paid means goods of 39.90, too little for any coupon minimum as well.
        assertTrue(text(R.id.order_pay_amount).contains("49.90"));
    }

    /** The address row opens the picker, and the picked address replaces the default one. */
    @Test
    public void picksAnotherAddress() {
        open("1004", 1);
        activity.findViewById(R.id.order_change_addr).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), picker.getComponent().getClassName());
        Address picked = new Address();
        picked.userName = "李四";
        picked.province = "北京市";
        picked.city = "北京市";
        picked.district = "朝阳区";
        picked.address = "建国路88号";
        // receiveResult delivers the picker's answer to the activity; the address comes back as
        // the "addr" extra, and its parts are shown joined by spaces, province first.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("addr", picked));
        assertEquals("李四", text(R.id.order_addr_name));
        assertEquals("北京市 北京市 朝阳区 建国路88号", text(R.id.order_addr_detail));
    }

    /** Choosing another coupon puts the old discount back and takes the new one off. */
    @Test
    public void anotherCouponChangesTheTotal() {
        open("1001", 2);
        activity.findViewById(R.id.order_coupons_row).performClick();
        // The coupon list opens in a PopupWindow, so it is reached through the application
        // shadow's latest popup and not through the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.list_view);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("满200减30", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Row 1 is the 30-off coupon for orders from 200; goods of 256.00 qualify, and swapping it
        // for the 10-off coupon gives 246.00 + 10 − 30 = 226.00.
        list.performItemClick(row, 1, 1);
        assertEquals("-￥30", text(R.id.order_point_update));
        assertTrue(text(R.id.order_pay_amount).contains("226.00"));
    }

    /** Not paid: the order stays unpaid, the cart refresh closes the screen and says so. */
    @Test
    public void unpaidOrderStaysWaitingForPayment() {
        open("1001", 2);
        activity.findViewById(R.id.order_confirm).performClick();
        TestSupport.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.order_payment_fallback), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The order is still created: the cart is empty, and page "1" of 15 wait-pay orders holds
        // exactly this one.
        assertEquals(0, ((ShoppingCart) ServiceApi.loadCart().getData()).items.size());
        assertEquals(1, ((List) ServiceApi.loadOrders("1", "15", OrderStatus.WAIT_PAY.code).getData()).size());
    }
}
