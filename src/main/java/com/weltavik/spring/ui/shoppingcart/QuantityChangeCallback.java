/*
 * Sends one quantity step for a cart item to the server and applies it on response. Values arrive
 * as the clicked button, the item and the direction. The new quantity is computed in the
 * background step and kept in a field. On response it is written into the item, and then
 * refreshItemRow updates the row and moves the total by one unit price.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.view.View;

import bean.ShoppingCart.CartItem;
import bean.response.ServiceApi;
import com.weltavik.spring.common.ServiceResponseHandler;

class QuantityChangeCallback extends ServiceResponseHandler {

    final CartItemAdapter adapter;
    /**
     * Quantity sent in the latest request; onResponse copies it into the item.
     */
    int quantity;

    QuantityChangeCallback(CartItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void markStarted(int reqCode, Object... objs) {
        super.markStarted(reqCode, objs);
    }

    @Override
    public void runInBackground(int reqCode, Object... values) {
        super.runInBackground(reqCode, values);
        CartItem item = (CartItem) values[1];
        boolean increase = (Boolean) values[2];
        quantity = adapter.computeQuantity(item, increase);
        result = ServiceApi.alterCart(item.itemId, String.valueOf(quantity), item.wmsCode);
    }

    @Override
    public void markFinished(int reqCode, Object... objects) {
        super.markFinished(reqCode, objects);
    }

    @Override
    public void onResponse(int reqCode, Object... values) {
        super.onResponse(reqCode, values);
        CartItem item = (CartItem) values[1];
        item.itemCount = String.valueOf(quantity);
        boolean increase = (Boolean) values[2];
        adapter.refreshItemRow((View) values[0], item, increase);
    }
}
