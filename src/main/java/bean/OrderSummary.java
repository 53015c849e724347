/*
 * Parses an order-list entry from server JSON into display strings such as id, status, count,
 * title, pictures, payment and close time. Status is also turned into an OrderStatus through
 * OrderStatus.fromCode. Absent keys leave strings at "" and statusType at null. Any JSONException
 * returns null instead of a partial summary.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;
import com.weltavik.spring.common.OrderStatus;

public class OrderSummary {
    public String count;//合计数量
    public String itemNum;//总件数数量
    public String itemPic;//商品首图
    public String itemPrice;//商品价格
    public String orderCloseTime;//关闭时间
    public String orderId;//交易ID
    public String payment;//实付款
    public String picPath;//图片
    public String status;//订单状态
    /**
     * Not initialized by the constructor; only fromJson assigns it, right after status is read.
     */
    public OrderStatus statusType;
    public String title;//商品title

    public OrderSummary() {
        count = "";//合计数量
        title = "";//商品title
        orderId = "";//交易ID
        picPath = "";//图片
        payment = "";//实付款
        itemNum = "";//总件数数量
        itemPic = "";//商品首图
        itemPrice = "";//商品价格
        orderCloseTime = "";//关闭时间
        status = "";//订单状态
    }

    /**
     * 从服务器json数据恢复
     */
    public static final OrderSummary fromJson(JSONObject json) {
        OrderSummary summary = null;
        if (json != null) {
            try {
                summary = new OrderSummary();
                if (json.has("order_id")) {//交易ID
                    summary.orderId = json.getString("order_id");
                }
                if (json.has("status")) {//订单状态
                    summary.status = json.getString("status");
                    // Converted immediately after reading, so fromCode receives the server's raw
                    // status string.
                    summary.statusType = OrderStatus.fromCode(summary.status);
                }
                // "count" and "item_num" are separate keys, kept as separate strings with no check
                // that they agree.
                if (json.has("count")) {//合计数量
                    summary.count = json.getString("count");
                }
                if (json.has("title")) {//商品title
                    summary.title = json.getString("title");
                }
                if (json.has("pic_path")) {//图片
                    summary.picPath = json.getString("pic_path");
                }
                // "item_pic1" feeds itemPic while "pic_path" feeds picPath, so two separate image
                // values may be present.
                if (json.has("item_pic1")) {//商品首图
                    summary.itemPic = json.getString("item_pic1");
                }
                if (json.has("payment")) {//实付款
                    summary.payment = json.getString("payment");
                }
                if (json.has("item_num")) {//总件数数量
                    summary.itemNum = json.getString("item_num");
                }
                if (json.has("item_price")) {//商品价格
                    summary.itemPrice = json.getString("item_price");
                }
                if (json.has("order_close_time")) {//关闭时间
                    summary.orderCloseTime = json.getString("order_close_time");
                }
            } catch (JSONException e) {
                Logger.error(OrderSummary.class.getSimpleName(), "obj from json ", e);
                summary = null;
            }
        }
        return summary;
    }

}
