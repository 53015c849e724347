/*
 * Parses one order line item from server JSON into strings such as ids, pictures, prices, name and
 * quantity, plus an optional nested ItemEvent. Missing keys keep the constructor defaults: "" for
 * most fields and "1" for quantity. The grouping fields inherited from OrderItemBase are set
 * afterwards by OrderItemGroups. Any JSONException drops the item and returns null, and the group
 * builder skips it.
 */
package bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class OrderItem extends OrderItemBase {
    public String orderId;//订单id
    public String mainPic;//缩略图/logo
    public String itemPic;//商品首图
    public String buyRate;//单品实付款
    public String sellPrice;//售价
    public String itemName;//商品标题
    public String itemDesc;//商品描述
    public String quantity;//数量
    public String itemId;
    public String supplyId;
    /**
     * Filled from the item's "id" key, whereas itemId comes from "item_id" and orderId from
     * "order_id".
     */
    public String recordId;//货品id
    public String itemTags;//标签

    public OrderItem() {
        // The "1" default applies only when "num" is absent, so an item without a count reads as a
        // quantity of one.
        quantity = "1";//默认是1
        orderId = "";//订单id
        mainPic = "";//缩略图/logo
        itemPic = "";//商品首图
        itemName = "";//商品标题
        itemDesc = "";//商品描述
        itemId = "";
        supplyId = "";
        recordId = "";
        itemTags = "";
        sellPrice = "";//售价
        buyRate = "";
    }

    /**
     * 从服务器json数据恢复
     */
    public static final OrderItem fromJson(JSONObject json) {
        // Null input returns null without logging; only parsing failures are logged.
        OrderItem orderItem = null;
        if (json != null) {
            try {
                orderItem = new OrderItem();
                if (json.has("order_id")) {//订单id
                    orderItem.orderId = json.getString("order_id");
                }
                if (json.has("main_pic")) {//图片
                    orderItem.mainPic = json.getString("main_pic");
                }
                if (json.has("item_pic1")) {//商品首图
                    orderItem.itemPic = json.getString("item_pic1");
                }
                if (json.has("buy_rate")) {//单品实付款
                    orderItem.buyRate = json.getString("buy_rate");
                }
                if (json.has("sell_price")) {//售价
                    orderItem.sellPrice = json.getString("sell_price");
                }
                if (json.has("item_name")) {//商品标题
                    orderItem.itemName = json.getString("item_name");
                }
                if (json.has("item_desc")) {//商品描述
                    orderItem.itemDesc = json.getString("item_desc");
                }
                // Quantity stays a string, and a present "num" replaces the "1" default even if it
                // is empty.
                if (json.has("num")) {//数量
                    orderItem.quantity = json.getString("num");
                }
                if (json.has("item_id")) {
                    orderItem.itemId = json.getString("item_id");
                }
                if (json.has("supply_id")) {
                    orderItem.supplyId = json.getString("supply_id");
                }
                if (json.has("id")) {//货品id
                    orderItem.recordId = json.getString("id");
                }
                if (json.has("item_tags")) {
                    orderItem.itemTags = json.getString("item_tags");
                }
                // A null or empty "item_event" leaves itemEvent null. A non-empty value that is
                // not an object makes getJSONObject throw, and the whole item is then dropped.
                if (json.has("item_event") && !json.isNull("item_event") && !TextUtils.isEmpty(json.getString("item_event"))) {
                    orderItem.itemEvent = ItemEvent.fromJson(json.getJSONObject("item_event"));
                }
            } catch (JSONException e) {
                Logger.error(OrderItem.class.getSimpleName(), "obj from json ", e);
                orderItem = null;
            }
        }
        return orderItem;
    }

}
