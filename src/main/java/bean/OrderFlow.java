/*
 * Parses one order-flow entry from server JSON, keeping its description from the "orderFlow_desc"
 * key. An absent key leaves "", and a JSONException returns null.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class OrderFlow {
    public String orderFlowDesc;//描述

    public OrderFlow() {
        orderFlowDesc = "";//描述
    }

    /**
     * 从服务器json数据恢复
     */
    public static final OrderFlow fromJson(JSONObject json) {
        // OrderDetail skips any entry for which this stays null.
        OrderFlow flow = null;
        if (json != null) {
            try {
                flow = new OrderFlow();
                if (json.has("orderFlow_desc")) {//描述
                    flow.orderFlowDesc = json.getString("orderFlow_desc");
                }
            } catch (JSONException e) {
                Logger.error(OrderFlow.class.getSimpleName(), "obj from json ", e);
                flow = null;
            }
        }
        return flow;
    }

}
