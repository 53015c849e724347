/*
 * Loads the shop cart for one o2o_shop_id with a signed GET to /api/shop/o2o/v1, with the id in
 * the query string. ShopCart.fromJson converts the single data object.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

import bean.ShopCart;

public class O2oShopRequest extends SignedRequest {

    private String o2oShopId = "";

    public O2oShopRequest(String o2oShopId) {
        this.o2oShopId = o2oShopId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return ShopCart.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/shop/o2o/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("o2o_shop_id", o2oShopId);
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
