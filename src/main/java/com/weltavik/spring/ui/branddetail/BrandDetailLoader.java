/*
 * Loads the products of the activity's brand off the UI thread and shows them on the brand page.
 * The hooks run in this order: markStarted shows the loading state, runInBackground stores the
 * service result in the inherited result field, markFinished hides the product section and toggles
 * the loading and retry views on failure, and onResponse fills the list. onResponse shows a count,
 * sizes the list to at most three rows, shows a "more" button above three items, and posts the
 * scroll-to-top task.
 */
package com.weltavik.spring.ui.branddetail;

import android.view.View;
import android.view.ViewGroup;

import bean.Product;
import bean.response.ServiceApi;

import com.talrito.util.ListViewUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.List;

class BrandDetailLoader extends ServiceResponseHandler {
    final BrandDetailActivity activity;

    BrandDetailLoader(BrandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int startId, Object... args) {
        super.markStarted(startId, args);
        // Passes the loading bar and the retry button to showContent before the request starts.
        showContent(activity.loadingView, activity.retryButton);
    }

    @Override
    public void runInBackground(int startId, Object... args) {
        super.runInBackground(startId, args);
        // The brand is not null here, because the activity finishes before starting the loader
        // when it has no brand.
        result = ServiceApi.loadByBrand(activity.brand.brandId);
    }

    @Override
    public void markFinished(int startId, Object... args) {
        super.markFinished(startId, args);
        // A failed request hides the whole product section and toggles the loading bar and retry
        // button, so the user can retry.
        if (!result.success) {
            activity.productContainer.setVisibility(View.GONE);
            toggleVisibility(activity.loadingView, activity.retryButton);
        }
    }

    @Override
    public void onResponse(int startId, Object... args) {
        super.onResponse(startId, args);
        List<Product> items = (List<Product>) result.getData();
        // count sets the count label, the visibility of the "more" button and the list height. An
        // empty list hides the section.
        final int count = items.size();
        activity.productCountView.setText(activity.getString(R.string.a_brand_products_count,
                count));
        activity.productAdapter.setItems(items);
        if (count >= 1) {
            if (count > 3) {
                activity.moreProductsButton.setVisibility(View.VISIBLE);
            } else {
                activity.moreProductsButton.setVisibility(View.GONE);
            }
            // For example, 5 items show the "more" button and a height of 3 rows; 2 items hide the
            // button and give a height of 2 rows.
            int visibleRows = (count > 3) ? 3 : count;
            // The measured value is multiplied by the number of visible rows. This fixes the
            // ListView height so it fits inside the ScrollView without scrolling on its own.
            int rowHeight = ListViewUtils.measureListHeight(activity.productList, false);
            ViewGroup.LayoutParams lp = activity.productList.getLayoutParams();
            lp.height = visibleRows * rowHeight;
            activity.productList.setLayoutParams(lp);
            activity.productContainer.setVisibility(View.VISIBLE);
            // ScrollTopRunnable later scrolls the page to the top and toggles the loading and
            // retry views.
            activity.scrollView.postDelayed(activity.scrollTopTask, 500);
        } else {
            activity.productContainer.setVisibility(View.GONE);
        }
    }
}
