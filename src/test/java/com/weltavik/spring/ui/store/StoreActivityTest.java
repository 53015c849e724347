/*
 * Opens the store screen of shop S001 for a logged-in user the way the app does, then presses
 * quantity buttons on item rows, opens the chosen-items popup and pays. Each press and click is
 * followed by TestSupport.settle so server round trips finish before the count, price and popup
 * are read. The payment outcome comes from PayTask's static test flag. Left unset, the order stays
 * unpaid and the screen stays open; once set, the server records the payment and the order's
 * detail screen opens.
 */
package com.weltavik.spring.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.ui.orderdetail.OrderDetailActivity;
import com.weltavik.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The O2O store's items, quantities, chosen-items popup, order and payment. */
@RunWith(AppTestRunner.class)
public class StoreActivityTest {

    private StoreActivity activity;
    private ListView list;

    private StoreActivity open() {
        TestSupport.logIn("13800000003");
        // Navigator.openShop starts its intent from the application, so the intent is taken back
        // from the application's shadow and used to build StoreActivity with exactly the extras
        // the app sets.
        Navigator.openShop(RuntimeEnvironment.getApplication(), "S001");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(StoreActivity.class, open).setup().get();
        TestSupport.settle();
        list = activity.findViewById(R.id.productList);
        return activity;
    }

    /** Presses + or - on the row of the item at this position and waits for the server. */
    private View press(int position, int buttonId) {
        // Adapter positions count the list's header views first, so item 0 sits at index
        // getHeaderViewsCount(). getView with no recycled view builds a new row, which is returned
        // so its quantity can be read.
        View row = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
        row.findViewById(buttonId).performClick();
        TestSupport.settle();
        return row;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void choosesItemsAndLeavesTheOrderUnpaid() {
        open();
        assertEquals("鲜果便利店（浦东店）", text(R.id.storeNameText));
        // Three items once the header rows are subtracted.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());

        press(0, R.id.increaseButton);
        View row = press(0, R.id.increaseButton);
        assertEquals("2", ((TextView) row.findViewById(R.id.quantityText)).getText().toString());
        // Minus on an item at 0 keeps it at 0, so the bar counts only item 0's two units: 2 ×
        // 12.00 = ¥24.00.
        View untouched = press(1, R.id.decreaseButton);
        assertEquals("0", ((TextView) untouched.findViewById(R.id.quantityText)).getText().toString());
        assertEquals("2", text(R.id.countText));
        assertEquals("¥24.00", text(R.id.totalPriceText));

        activity.findViewById(R.id.showPopupButton).performClick();
        TestSupport.settle();
        // The popup is not in the activity's view tree, so its content view comes from the latest
        // popup window the application shadow recorded; it lists only chosen items, here item 0
        // with ×2.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView chosen = popup.findViewById(R.id.popProductList);
        assertEquals(1, chosen.getAdapter().getCount());
        View line = chosen.getAdapter().getView(0, null, chosen);
        assertEquals("×2", ((TextView) line.findViewById(R.id.quantityView)).getText().toString());

        // With the payment flag unset, the pay call answers cancelled, so the screen shows the
        // toast and stays open.
        activity.findViewById(R.id.payButton).performClick();
        TestSupport.settle();
        assertEquals("支付未完成，可在订单列表中继续支付", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paysTheOrderAndOpensIt() {
        open();
        // Makes PayTask post the success notice to the order's notify_url before answering paid,
        // so the server has the payment recorded by the time the app reacts.
        PayTask.setPaidForTest(true);
        press(2, R.id.increaseButton);
        activity.findViewById(R.id.payButton).performClick();
        TestSupport.settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Reads the server's status for the order id that was passed to the detail screen.
        assertEquals("2", ShopServer.get().shop().orderStatus(next.getStringExtra("key_order_id")));
        assertTrue(activity.isFinishing());
    }
}
