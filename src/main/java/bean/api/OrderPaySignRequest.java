/*
 * Requests payment sign data for one order through a signed POST to /api/order_pay_sign/v1 with
 * user_id and order_id. OrderSign.fromJson converts the single data object. Unlike the other order
 * endpoints, this path has no /order/ segment before the action.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

import bean.OrderSign;

public class OrderPaySignRequest extends SignedRequest {

    private String userId;
    private String orderId;

    public OrderPaySignRequest(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return OrderSign.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/order_pay_sign/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("user_id", userId);
        params.put("order_id", orderId);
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
