/*
 * Opens ProductListActivity through Navigator.openProductList, as the app does, and checks its
 * rows and where a tap leads. One test queries the list by category id c12 and the other by brand
 * id b3, with the api argument naming which query is used. Rows are built straight from the
 * adapter at positions offset by the list's header views.
 */
package com.weltavik.spring.ui.productlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.ui.productdetail.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The product list of a second category, its rows and the tap that opens a product. */
@RunWith(AppTestRunner.class)
public class ProductListActivityTest {

    /**
     * Builds the activity from the exact intent Navigator started, then settles so the list is
     * loaded before any assert.
     */
    private ProductListActivity open(String title, String api, String id) {
        Navigator.openProductList(RuntimeEnvironment.getApplication(), title, api, id);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, open).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void listsTheCategoryAndOpensTheTappedProduct() {
        ProductListActivity activity = open("国产水果", "second_category", "c12");
        ListView list = activity.findViewById(R.id.lv_products);
        int header = list.getHeaderViewsCount();
        // Header and footer views are subtracted so that only product rows are counted, which
        // gives three for this category.
        assertEquals(3, list.getAdapter().getCount() - header - list.getFooterViewsCount());
        View row = list.getAdapter().getView(header, null, list);
        assertEquals("赣南脐橙", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥39.90", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // A product that is on sale shows no status.
        assertEquals(View.GONE, row.findViewById(R.id.tv_status).getVisibility());

        // performItemClick takes the header-offset position, and the detail screen receives the
        // product id and WH01 as key_wmscode.
        list.performItemClick(row, header, header);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("key_product_id"));
        assertEquals("WH01", next.getStringExtra("key_wmscode"));
    }

    /** Rows of products not on sale carry their status on the sale-state colour; others carry none. */
    @Test
    public void showsTheSaleStatusOfABrandsProducts() {
        ListView list = open("麦芽工坊", "brand_id", "b3").findViewById(R.id.lv_products);
        int header = list.getHeaderViewsCount();
        // The brand's first three rows are on sale, sold out and coming, in that order.
        TextView onSale = list.getAdapter().getView(header, null, list).findViewById(R.id.tv_status);
        TextView soldOut = list.getAdapter().getView(header + 1, null, list).findViewById(R.id.tv_status);
        TextView coming = list.getAdapter().getView(header + 2, null, list).findViewById(R.id.tv_status);
        assertEquals(View.GONE, onSale.getVisibility());
        assertEquals("已售罄", soldOut.getText().toString());
        assertEquals("即将开售", coming.getText().toString());
        // The status label's background must be a ColorDrawable of exactly this colour.
        assertEquals(0xB3000000, ((ColorDrawable) coming.getBackground()).getColor());
    }
}
