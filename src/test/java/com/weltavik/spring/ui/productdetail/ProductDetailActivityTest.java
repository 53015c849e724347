/*
 * Opens ProductDetailActivity the way the app does and checks the regular product page: its
 * fields, the description and brand links, the buy button for each sale state, the cart total
 * refresh and a failed load. open() also serves PresellDetailFragmentTest, which sits in the same
 * package. Every product id used is one that ShopServer's shop knows, except the one in
 * aFailedLoadOffersRetry.
 */
package com.weltavik.spring.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.Brand;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.ui.branddetail.BrandDetailActivity;
import com.weltavik.spring.ui.shoppingcart.ShoppingcartActivity;
import com.weltavik.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The regular product page and the rule that only a product on sale can be bought. */
@RunWith(AppTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Calls Navigator.openProduct on the application with "WH01", then builds the activity from
     * the intent that call started, so the extras are exactly the ones Navigator sets; settling
     * lets the product load finish before any assert.
     */
    static ProductDetailActivity open(String itemId) {
        Navigator.openProduct(RuntimeEnvironment.getApplication(), itemId, "WH01");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get();
        TestSupport.settle();
        return activity;
    }

    static String text(ProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductAndOpensItsDescriptionAndBrand() {
        ProductDetailActivity activity = open("1001");

        // Once the product has loaded, the loading view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals("智利车厘子", text(activity, R.id.tv_name));
        assertEquals("果园时光", text(activity, R.id.tv_subtitle));
        assertEquals("¥128.00", text(activity, R.id.tv_price));
        assertEquals("¥158.00", text(activity, R.id.tv_origin_price));
        // 128.00 / 158.00 ≈ 0.81, which is shown in tenths as 8.1.
        assertEquals("8.1折", text(activity, R.id.tv_discount));
        assertEquals("规格：1kg装", text(activity, R.id.tv_public2));
        // The image pager holds four images for this product.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.com_weltavik_spring_image_pager)).getAdapter().getCount());
        assertEquals("果园时光", text(activity, R.id.tv_brand_label));
        // tv_cart_count shows the cart total as money, which is ¥0.00 before anything is added.
        assertEquals("¥0.00", text(activity, R.id.tv_cart_count));
        assertTrue(activity.findViewById(R.id.tv_buy).isEnabled());
        assertEquals("加入购物车", text(activity, R.id.tv_buy));

        activity.findViewById(R.id.tv_detail_link).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The description link opens the server's baseUrl plus /h5/item/ and the item id.
        assertEquals(ShopServer.get().baseUrl() + "/h5/item/1001", web.getStringExtra("key_url"));

        activity.findViewById(R.id.view_brand).performClick();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        // The brand screen receives the product's Brand as a parcelable under key_brand_obj.
        assertEquals("b1", ((Brand) brand.getParcelableExtra("key_brand_obj")).brandId);
    }

    @Test
    public void aProductNotOnSaleShowsItsStatusOnADisabledBuyButton() {
        ProductDetailActivity sold = open("1011");
        assertFalse(sold.findViewById(R.id.tv_buy).isEnabled());
        // The sale status text takes the place of the buy label.
        assertEquals("已售罄", text(sold, R.id.tv_buy));
    }

    @Test
    public void buyingAddsToTheCartAndOpensIt() {
        TestSupport.logIn("13800000001");
        ProductDetailActivity activity = open("1001");
        assertEquals("¥0.00", text(activity, R.id.tv_cart_count));

        // Adding to the cart needs the user logged in above.
        activity.findViewById(R.id.tv_buy).performClick();
        TestSupport.settle();
        assertEquals(ShoppingcartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The cart's update broadcast refreshes the total of the page left behind.
        activity.sendBroadcast(new Intent("action_update_shopping_cart"));
        TestSupport.settle();
        // After the broadcast and a settle, the total becomes the item price of 128.00.
        assertEquals("¥128.00", text(activity, R.id.tv_cart_count));
    }

    @Test
    public void aFailedLoadOffersRetry() {
        // An unknown id makes the load fail: loading hides, retry shows, and no detail content is
        // added to fl_container.
        ProductDetailActivity activity = open("no-such-item");
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retry).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildCount());
    }
}
