/*
 * Reads the current cart with a signed GET to /api/order/cart/query/v1 that sends only the common
 * signed and region parameters, and ShoppingCart.fromJson converts the single data object.
 */
package bean.api;

import bean.ShoppingCart;

import java.util.Map;

import org.json.JSONObject;

/**
 * 查询购物车信息
 */

public class CartQueryRequest extends SignedRequest {

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return ShoppingCart.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/order/cart/query/v1";
    }

    @Override
    protected void addParams(Map params) {}

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
