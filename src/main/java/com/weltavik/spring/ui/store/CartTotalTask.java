/*
 * Background task that requests the cart price for the activity's shopId and, on response, passes
 * the returned total count and total price to the activity's showTotals for the footer.
 */
package com.weltavik.spring.ui.store;

import bean.ShoppingCart;
import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class CartTotalTask extends ServiceResponseHandler {
    final StoreActivity activity;

    CartTotalTask(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void runInBackground(int action, Object... args) {
        super.runInBackground(action, args);
        result = ServiceApi.loadCartPrice(activity.shopId);
    }

    @Override
    public void onResponse(int action, Object... args) {
        super.onResponse(action, args);
        ShoppingCart cart = (ShoppingCart) result.getData();
        activity.showTotals(cart.totalSize, cart.totalPrice);
    }
}
