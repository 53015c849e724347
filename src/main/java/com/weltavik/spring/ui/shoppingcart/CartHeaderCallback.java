/*
 * Clears the header section's shop carts. The background step sends every shop code in the header
 * list to the server. The response step then empties that list and refreshes the header's
 * visibility and the page's empty view.
 */
package com.weltavik.spring.ui.shoppingcart;

import bean.ShopCartSummary;
import bean.response.ServiceApi;
import com.weltavik.spring.common.ServiceResponseHandler;

class CartHeaderCallback extends ServiceResponseHandler {

    final CartHeaderView owner;

    CartHeaderCallback(CartHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void runInBackground(int reqCode, Object... values) {
        super.runInBackground(reqCode, values);
        // When the header list is already empty, no remove request is made.
        if (!owner.adapter.isEmpty()) {
            String codes = "";
            for (Object obj : owner.adapter.getItems()) {
                ShopCartSummary item = (ShopCartSummary) obj;
                // Codes are joined with a trailing comma, e.g. "s1,s2,".
                codes += item.code + ",";
            }
            result = ServiceApi.removeShopCarts(codes);
        }
    }

    @Override
    public void onResponse(int reqCode, Object... values) {
        super.onResponse(reqCode, values);
        owner.adapter.clearItems();
        owner.refreshVisibility();
    }
}
