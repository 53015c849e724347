/*
 * Opens the brand detail screen with the same intent the brands list would send, then checks its
 * header, its product preview, its map link and its link to the brand's full product list. The
 * brand is entry 3 of ServiceApi.loadBrands, so the title, address, count and id "b4" asserted
 * here all follow from that fourth entry.
 */
package com.weltavik.spring.ui.branddetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bean.Brand;
import bean.response.ServiceApi;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.ui.productlist.ProductListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The brand page with its first three products and the way to all of them. */
@RunWith(AppTestRunner.class)
public class BrandDetailActivityTest {

    @Test
    public void showsTheBrandAndItsProducts() {
        // The fourth brand as the brands tab gets it, opened the way its row opens it.
        Brand brand = (Brand) ((List<?>) ServiceApi.loadBrands().getData()).get(3);
        // Navigator.openBrand only starts an activity, so the intent it started is taken from the
        // application's shadow and handed to a built BrandDetailActivity; the test therefore sees
        // exactly the extras openBrand puts in.
        Navigator.openBrand(RuntimeEnvironment.getApplication(), brand);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, open).setup().get();
        TestSupport.settle();

        assertEquals("坚果先生", ((TextView) activity.findViewById(R.id.brand_detail_title)).getText().toString());
        assertEquals("广州市天河区天河路208号", ((TextView) activity.findViewById(R.id.store_address)).getText().toString());
        assertEquals("共6件商品", ((TextView) activity.findViewById(R.id.brand_product_counts)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.brand_product_container).getVisibility());
        ListView list = activity.findViewById(R.id.brand_product_list);
        // getView with a null convertView binds row 0 on its own, so the first product's name is
        // read without laying out or scrolling the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("每日坚果", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.brand_detail_geo_view).performClick();
        // The map tap starts a geo: intent made from the store's latitude and longitude, each with
        // four decimals.
        assertEquals("geo:23.1320,113.3230", shadowOf(activity).getNextStartedActivity().getDataString());

        View more = activity.findViewById(R.id.brand_product_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // The full list is opened by passing the brand as a category, with "brand_id" as the api
        // key and the brand's id as the category id.
        assertEquals("brand_id", next.getStringExtra("key_category_api"));
        assertEquals("b4", next.getStringExtra("key_category_id"));
    }
}
