/*
 * Adds one product to the cart through a signed POST to /api/order/cart/join/v1. isRawData is
 * true, so the response data value is stored as received and parseData is bypassed.
 */
package bean.api;

import bean.Product;

import java.util.Map;

import org.json.JSONObject;

/**
 * 加入购物车
 */

public class CartJoinRequest extends SignedRequest {

    private Product product;
    private int count = 1;

    public CartJoinRequest(Product product) {
        this.product = product;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/order/cart/join/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("item_id", product.itemId);
        params.put("item_count", String.valueOf(count));
        // Only the code that Product.getFirstCode picks from product.wmsCodes is sent, and
        // item_count stays 1 because nothing changes count.
        params.put("wms_code", Product.getFirstCode(product.wmsCodes));
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }

    @Override
    protected boolean isRawData() {
        return true;
    }
}
