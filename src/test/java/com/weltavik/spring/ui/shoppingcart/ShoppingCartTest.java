/*
 * Drives the shopping cart screen through its views for a logged-in user whose cart holds item
 * 1001 twice and item 1004 once, rebuilt before each test. Each test clicks row buttons,
 * checkboxes or the bottom buttons and lets pending work finish with TestSupport.settle or
 * TestSupport.confirmDialog. It then reads the total text, the adapter's line count, the next
 * started intent or the server's cart through ServiceApi.loadCart. The asserted totals imply
 * prices of 128.00 for 1001 and 39.90 for 1004, so 2 × 128.00 + 39.90 = 295.90.
 */
package com.weltavik.spring.ui.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import bean.ShoppingCart;
import bean.ShoppingCart.CartItem;
import bean.response.ServiceApi;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.confirmorder.ConfirmOrderActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class ShoppingCartTest {

    private ShoppingcartActivity activity;

    @Before
    public void cartWithTwoLines() {
        OrdersFixture.logInWithAddress("13800002001");
        OrdersFixture.putInCart("1001", 2);
        OrdersFixture.putInCart("1004", 1);
        // The cart lines are put on the server before the activity is built, so its first load
        // already has both; settle then lets any pending work of that load finish before
        // assertions run.
        activity = Robolectric.buildActivity(ShoppingcartActivity.class).setup().get();
        TestSupport.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of the cart line for itemId (row views are built on demand by the adapter). */
    private View row(String itemId) {
        // Matches the adapter's own data by itemId rather than trusting list positions. getView
        // with no recycled view and no parent builds a new row on every call, so a caller has to
        // keep the returned row to read back the effect of its own click.
        CartItemAdapter adapter = adapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((CartItem) adapter.getItem(i)).itemId.equals(itemId)) {
                return adapter.getView(i, null, null);
            }
        }
        throw new AssertionError("no row for " + itemId);
    }

    /**
     * The list has header or footer views, so getAdapter returns a HeaderViewListAdapter; casting
     * that straight to CartItemAdapter would throw, hence the unwrap.
     */
    private CartItemAdapter adapter() {
        return (CartItemAdapter) ((android.widget.HeaderViewListAdapter)
                ((android.widget.ListView) activity.findViewById(R.id.listView)).getAdapter()).getWrappedAdapter();
    }

    /**
     * Holds the pressed state only around performClick, so a listener that reads isPressed during
     * the click sees a touch, and the view is left unpressed afterwards.
     */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** The cart lists every line selected with the total, a quantity step and checkout. */
    @Test
    public void showsTotalChangesQuantityAndChecksOut() {
        assertEquals(2, adapter().getCount());
        assertTrue(text(R.id.total_price).contains("295.90"));
        // With 295.90 selected, row4 is expected to show the notice for totals that have reached
        // 99.00.
        assertEquals("已满99.00元，免运费", text(R.id.row4));
        assertTrue(((CheckBox) activity.findViewById(R.id.checkoutAllCb)).isChecked());

        View row = row("1004");
        // imageButton2 raises 1004 from 1 to 2, so the total grows by 39.90: 295.90 + 39.90 =
        // 335.80. The same row object is read back because row() would build a new one.
        row.findViewById(R.id.imageButton2).performClick();
        TestSupport.settle();
        assertEquals("2", ((TextView) row.findViewById(R.id.numEditText)).getText().toString());
        assertTrue(text(R.id.total_price).contains("335.80"));

        // Checkout carries both selected lines and a total count of 4, the quantities 2 + 2 after
        // the step above.
        activity.findViewById(R.id.checkoutButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<CartItem> items = next.getParcelableArrayListExtra("key_product_list");
        assertEquals(2, items.size());
        assertEquals("4", next.getStringExtra("key_total_count"));
    }

    /** Deselecting a line takes its price × quantity off the total and unchecks select-all. */
    @Test
    public void selectionMovesTheTotal() {
        // Unselecting 1001 takes off 2 × 128.00, leaving 295.90 − 256.00 = 39.90, and with one
        // line unselected select-all must clear.
        tap(row("1001").findViewById(R.id.checkBox));
        assertTrue(text(R.id.total_price).contains("39.90"));
        assertFalse(((CheckBox) activity.findViewById(R.id.checkoutAllCb)).isChecked());

        // Select-all toggles: the first tap selects both lines again, the second clears all of
        // them, and with nothing selected checkout starts no screen.
        tap(activity.findViewById(R.id.checkoutAllCb));
        assertTrue(text(R.id.total_price).contains("295.90"));
        tap(activity.findViewById(R.id.checkoutAllCb));
        assertTrue(text(R.id.total_price).contains("0.00"));
        activity.findViewById(R.id.checkoutButton).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Minus at quantity 1 asks, then deletes the line on the server and from the total. */
    @Test
    public void minusAtOneDeletesTheLine() {
        // imageButton1 at quantity 1 asks for confirmation instead of going to 0; accepting
        // removes 1004, so the total drops to 2 × 128.00 = 256.00 and the server's cart keeps one
        // item.
        row("1004").findViewById(R.id.imageButton1).performClick();
        TestSupport.confirmDialog();

        assertEquals(1, adapter().getCount());
        assertTrue(text(R.id.total_price).contains("256.00"));
        ShoppingCart cart = (ShoppingCart) ServiceApi.loadCart().getData();
        assertEquals(1, cart.items.size());
    }

    /** Clearing takes the selected lines, the header's clear takes the shop carts; then the cart is empty. */
    @Test
    public void clearsSelectedLinesAndShopCarts() {
        // A line for shop S001 is added straight through ServiceApi, so the screen only learns of
        // it from the update broadcast, which the activity has to be listening for.
        assertTrue(ServiceApi.alterCart("2001", "2", "S001").success);
        activity.sendBroadcast(new Intent("action_update_shopping_cart"));
        TestSupport.settle();
        View header = activity.findViewById(R.id.btn_clear);
        assertEquals(View.VISIBLE, header.getVisibility());
        ListView shops = (ListView) activity.findViewById(R.id.product_list);
        assertEquals("鲜果便利店（浦东店）", ((TextView) shops.getAdapter().getView(0, null, shops)
                .findViewById(R.id.shopNameView)).getText().toString());

        // txt_do clears the selected lines, here both of them since all start selected. The
        // header's clear then removes the shop carts, after which the empty layout replaces the
        // bottom bar and the server holds neither items nor shop carts.
        activity.findViewById(R.id.txt_do).performClick();
        TestSupport.confirmDialog();
        assertEquals(0, adapter().getCount());
        header.performClick();
        TestSupport.confirmDialog();
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_shopping_cart_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottomlayout).getVisibility());
        ShoppingCart cart = (ShoppingCart) ServiceApi.loadCart().getData();
        assertEquals(0, cart.items.size());
        assertEquals(0, cart.shopCarts.size());
    }
}
