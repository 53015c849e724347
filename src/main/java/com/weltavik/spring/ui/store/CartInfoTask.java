/*
 * Background task that loads the shop record for the activity's shopId and fills the store header
 * and the product list. markStarted passes the activity's loading view and retry button to
 * showContent, and markFinished passes them to toggleVisibility. runInBackground stores
 * ServiceApi.loadO2oShop's reply in the inherited result field, and onResponse casts that result
 * to ShopCart.
 */
package com.weltavik.spring.ui.store;

import bean.ShopCart;
import bean.response.ServiceApi;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.common.GlobleApplication;
import com.weltavik.spring.common.ServiceResponseHandler;

/**
 * Loads the store header and product list for shopId.
 */
class CartInfoTask extends ServiceResponseHandler {
    final StoreActivity activity;

    CartInfoTask(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void markStarted(int action, Object... args) {
        super.markStarted(action, args);
        showContent(activity.loadingView, activity.retryButton);
    }

    @Override
    public void runInBackground(int action, Object... args) {
        super.runInBackground(action, args);
        result = ServiceApi.loadO2oShop(activity.shopId);
    }

    @Override
    public void markFinished(int action, Object... args) {
        super.markFinished(action, args);
        toggleVisibility(activity.loadingView, activity.retryButton);
    }

    @Override
    public void onResponse(int action, Object... args) {
        super.onResponse(action, args);
        // The shop and the item list are checked for null separately, so a reply carrying only one
        // of them still updates that part of the screen.
        ShopCart payload = (ShopCart) result.getData();
        if (payload.shop != null) {
            // The image options come from the application object, so the application context must
            // be a GlobleApplication or this cast fails.
            ImageLoader.getInstance().displayImage(payload.shop.shopPic, activity.headerImage,
                    ((GlobleApplication)activity.getApplicationContext()).getImageOptions());
            activity.storeNameText.setText(payload.shop.shopName);
        }
        if (payload.items != null) {
            activity.cartAdapter.setItems(payload.items);
        }
    }
}
