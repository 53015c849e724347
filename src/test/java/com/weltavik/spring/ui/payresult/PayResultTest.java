/*
 * Opens PayResultActivity for a new order of item 1004, checks the delivery address and the amount
 * it shows, and then checks that its done button starts OrderListActivity and closes the result
 * screen.
 */
package com.weltavik.spring.ui.payresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.orderlist.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class PayResultTest {

    /** The paid order's address and amount; done leads to the order list. */
    @Test
    public void showsOrderAndLeadsToOrderList() {
        OrdersFixture.logInWithAddress("13800002003");
        String orderId = OrdersFixture.order("1004", 1);
        Intent intent = new Intent().putExtra("key_order_id", orderId);
        PayResultActivity activity = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        TestSupport.settle();

        String address = ((TextView) activity.findViewById(R.id.address)).getText().toString();
        // The address text joins the consignee name with the phone that was logged in, followed by
        // the street address.
        assertTrue(address.contains("张三 13800002003"));
        assertTrue(address.contains("浦东新区 世纪大道1号"));
        // 49.90 is the order total, the same amount OrderDetailTest expects on its pay bar.
        assertEquals("49.90", ((TextView) activity.findViewById(R.id.price)).getText().toString());

        activity.findViewById(R.id.pay_done).performClick();
        assertEquals(OrderListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the result screen closed itself after starting the order list.
        assertTrue(activity.isFinishing());
    }
}
