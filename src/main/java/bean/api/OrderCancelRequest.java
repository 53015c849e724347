/*
 * Cancels one order by order_id through a signed POST to /api/order/cancel/v1. parseData returns
 * null, so success is read from the status fields rather than from any data.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

/**
 * 取消订单
 */

public class OrderCancelRequest extends SignedRequest{

    private String orderId;

    public OrderCancelRequest(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/order/cancel/v1";
    }

    @Override
    protected void addParams(Map params) {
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
