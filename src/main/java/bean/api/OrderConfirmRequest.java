/*
 * Asks for the confirmed costs of a set of items with a signed GET to /api/order/confirm/v2. The
 * item array is serialised under Data and URL-encoded into the query string, and Checkout.fromJson
 * converts the data object.
 */
package bean.api;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import bean.Checkout;

/**
 * 订单确认信息费用
 */

public class OrderConfirmRequest extends SignedRequest{

    private JSONArray items;

    public OrderConfirmRequest(JSONArray items) {
        this.items = items;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return Checkout.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/order/confirm/v2";
    }

    @Override
    protected void addParams(Map params) {
        params.put("Data", items.toString());
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
