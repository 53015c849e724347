/*
 * Asks for the cart's total amount with a signed GET to /api/order/cart/total_price/v1. getMethod
 * keeps the GET default, so user_id travels in the URL query string. ShoppingCart.fromJson turns
 * the single data object into a ShoppingCart.
 */
package bean.api;

import bean.ShoppingCart;

import java.util.Map;

import org.json.JSONObject;

/**
 * 购物车总金额信息
 */

public class CartTotalPriceRequest extends SignedRequest {

    private String userId;

    public CartTotalPriceRequest(String userId) {
        this.userId = userId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return ShoppingCart.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/order/cart/total_price/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("user_id", userId);
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
