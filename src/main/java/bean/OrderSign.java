/*
 * Holds an order string and its signed form as returned by the server. The constructor sets no
 * defaults, so both fields stay null when their keys are absent. A JSONException returns null, and
 * null input returns null without logging.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class OrderSign {
    public String orderSpec;//未签名的订单
    public String signString;//签名后的订单

    public OrderSign() {}

    /**
     * 从服务器json数据恢复
     */
    public static final OrderSign fromJson(JSONObject json) {
        OrderSign orderSign = null;
        if (json != null) {
            try {
                orderSign = new OrderSign();
                if (json.has("order_spec")) {//订单字符串
                    orderSign.orderSpec = json.getString("order_spec");
                }
                if (json.has("sign_string")) {//签名结果
                    orderSign.signString = json.getString("sign_string");
                }
            } catch (JSONException e) {
                Logger.error(OrderSign.class.getSimpleName(), "obj from json ", e);
                orderSign = null;
            }
        }
        return orderSign;
    }

}
