/*
 * Changes the quantity of one cart item, identified by item_id and wms_code, through a signed POST
 * to /api/order/cart/alter/v1. ShoppingCart.fromJson builds the updated cart from the response
 * data object. ShopCartAlterRequest reuses these fields and parameters and changes only the path.
 */
package bean.api;

import bean.ShoppingCart;

import java.util.Map;

import org.json.JSONObject;

public class CartAlterRequest extends SignedRequest {

    public CartAlterRequest(String itemId, String itemCount, String wmsCode) {
        this.itemId = itemId;
        this.itemCount = itemCount;
        this.wmsCode = wmsCode;
    }

    private String itemId = "";
    private String itemCount = "";
    private String wmsCode = "";

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return ShoppingCart.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/order/cart/alter/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("item_id", itemId);
        params.put("item_count", itemCount);
        params.put("wms_code", wmsCode);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
