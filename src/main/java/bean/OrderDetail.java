/*
 * Builds a full order view from one server JSON object with nested "order", "order_items",
 * "coupon_list" and "order_flow" parts, plus top-level "exchange_code" and "is_o2o". Scalar order
 * fields are copied as strings from the "order" object, and postage is parsed from that same
 * object. Item groups come from OrderItemGroups and are flattened into one list, with normal items
 * before active ones. Absent keys leave strings at "" and lists at null. Any JSONException,
 * including one raised while walking a nested array, discards everything and returns null.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bean.response.JsonArrayUtil;
import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.weltavik.spring.common.OrderStatus;

public class OrderDetail {
    public String status;//状态
    /**
     * Derived from status by OrderStatus.fromCode. It stays null when the order has no "status"
     * key.
     */
    public OrderStatus statusType;
    public String isServiceOrder;//是否服务类订单
    public String orderNo;//订单号
    public String isClosed;//是否已关闭
    public String payType;//支付类型
    public String orderType;//订单类型
    public String orderFrom;//渠道来源
    public String buyerAddressId;//用户地址ID
    public String buyerAddress;//用户地址
    public String syncState;//同步状态
    public String orderCode;//订单编号
    public String buyerRate;//是否评价
    public String wmsCode;//仓储编码
    /**
     * Amounts and counts stay server strings; this class does no arithmetic on them.
     */
    public String payment;//支付金额
    public String count;//合计数量
    public String timeoutActionTime;//订单关闭时间
    public String buyerNick;//买家昵称
    public String isOversold;//是否超卖
    public String adjustFee;//邮费
    public String discountFee;//优惠金额
    public String totalFee;//包含邮费的总金额
    public String buyerId;//用户ID
    public String buyerPhone;//用户手机号
    /**
     * Raw list of CouponDetail objects, not Coupon objects, because the order's coupon list is
     * parsed straight into details.
     */
    public List coupons;
    /**
     * Read from the flat keys of the "order" object, not from a nested postage object.
     */
    public Postage postage;//邮费

    /**
     * Flat list built from orderItemGroups, normal items first. It is null when "order_items" is
     * absent or fails to parse.
     */
    public List orderItems;
    /**
     * Keeps the grouped view, in which only the first item of each group carries the group
     * description.
     */
    public OrderItemGroups orderItemGroups;
    /**
     * Raw list of OrderFlow entries. It is created only for a non-empty "order_flow" array.
     */
    public List orderFlows;
    public String exchangeCode;//兑换码
    public String isO2o;//是否是o2o
    public OrderDetail() {
        status = "";//状态
        isServiceOrder = "";//是否服务类订单
        orderNo = "";//订单号
        isClosed = "";//是否已关闭
        payType = "";//支付类型
        orderType = "";//订单类型
        orderFrom = "";//渠道来源
        buyerAddressId = "";//用户地址ID
        buyerAddress = "";//用户地址
        syncState = "";//同步状态
        orderCode = "";//订单编号
        buyerRate = "";//是否评价
        wmsCode = "";//仓储编码
        payment = "";//支付金额
        count = "";//合计数量
        timeoutActionTime = "";//订单关闭时间
        buyerNick = "";//买家昵称
        isOversold = "";//是否超卖
        adjustFee = "";//邮费
        discountFee = "";//优惠金额
        totalFee = "";//包含邮费的总金额
        buyerId = "";//用户ID
        buyerPhone = "";//用户手机号
        exchangeCode = "";
        isO2o = "";
    }

    /**
     * json data recovery from service
     */
    public static final OrderDetail fromJson(JSONObject json) {
        // Stays null only for null input. Otherwise a fresh instance is filled step by step and
        // returned, even if every key is missing.
        OrderDetail detail = null;
        if (json != null) {
            try {
                detail = new OrderDetail();
                // Without an "order" object, all order strings stay "" and statusType and postage
                // stay null.
                if (json.has("order") && !json.isNull("order")) {
                    JSONObject orderJObj = json.getJSONObject("order");
                    if (orderJObj.has("status")) {//状态
                        detail.status = orderJObj.getString("status");
                        detail.statusType = OrderStatus.fromCode(detail.status);
                    }
                    if (orderJObj.has("is_service_order")) {//是否服务类订单
                        detail.isServiceOrder = orderJObj.getString("is_service_order");
                    }
                    if (orderJObj.has("id")) {//订单号
                        // "id" fills orderNo, while "order_id" further down fills orderCode.
                        detail.orderNo = orderJObj.getString("id");
                    }
                    if (orderJObj.has("is_closed")) {//是否已关闭
                        detail.isClosed = orderJObj.getString("is_closed");
                    }
                    if (orderJObj.has("pay_type")) {//支付类型
                        detail.payType = orderJObj.getString("pay_type");
                    }
                    if (orderJObj.has("order_type")) {//订单类型
                        detail.orderType = orderJObj.getString("order_type");
                    }
                    if (orderJObj.has("order_from")) {//渠道来源
                        detail.orderFrom = orderJObj.getString("order_from");
                    }
                    if (orderJObj.has("buyer_address_id")) {//用户地址ID
                        detail.buyerAddressId = orderJObj.getString("buyer_address_id");
                    }
                    if (orderJObj.has("buyer_address")) {//用户地址
                        detail.buyerAddress = orderJObj.getString("buyer_address");
                    }
                    if (orderJObj.has("sync_state")) {//同步状态
                        detail.syncState = orderJObj.getString("sync_state");
                    }
                    if (orderJObj.has("order_id")) {//订单编号
                        detail.orderCode = orderJObj.getString("order_id");
                    }
                    if (orderJObj.has("buyer_rate")) {//是否评价
                        detail.buyerRate = orderJObj.getString("buyer_rate");
                    }
                    if (orderJObj.has("wms_code")) {//仓储编码
                        detail.wmsCode = orderJObj.getString("wms_code");
                    }
                    if (orderJObj.has("payment")) {//支付金额
                        detail.payment = orderJObj.getString("payment");
                    }
                    if (orderJObj.has("count")) {//合计数量
                        detail.count = orderJObj.getString("count");
                    }
                    if (orderJObj.has("timeout_action_time")) {//订单关闭时间
                        detail.timeoutActionTime = orderJObj.getString("timeout_action_time");
                    }
                    if (orderJObj.has("buyer_nick")) {//买家昵称
                        detail.buyerNick = orderJObj.getString("buyer_nick");
                    }
                    if (orderJObj.has("is_oversold")) {//是否超卖
                        detail.isOversold = orderJObj.getString("is_oversold");
                    }
                    if (orderJObj.has("adjust_fee")) {//邮费
                        detail.adjustFee = orderJObj.getString("adjust_fee");
                    }
                    if (orderJObj.has("discount_fee")) {//优惠金额
                        detail.discountFee = orderJObj.getString("discount_fee");
                    }
                    if (orderJObj.has("total_fee")) {//包含邮费的总金额
                        detail.totalFee = orderJObj.getString("total_fee");
                    }
                    if (orderJObj.has("buyer_id")) {//用户ID
                        detail.buyerId = orderJObj.getString("buyer_id");
                    }
                    if (orderJObj.has("buyer_phone")) {//用户手机号
                        detail.buyerPhone = orderJObj.getString("buyer_phone");
                    }
                    // Called whenever "order" exists. With no postage keys, it still yields a
                    // Postage whose fields are all null.
                    detail.postage = Postage.fromJson(orderJObj);
                }
                if (json.has("order_items") && !json.isNull("order_items")) {
                    detail.orderItemGroups = OrderItemGroups.fromJson(json.getJSONObject("order_items"));
                    // When OrderItemGroups.fromJson returns null, orderItems stays null too, so
                    // callers must check for null.
                    if (detail.orderItemGroups != null) {
                        // For example, two normal items and one active item give a three-element
                        // list: the normal items at indices 0 and 1 and the active item at 2.
                        detail.orderItems = new ArrayList();
                        List normalItems = detail.orderItemGroups.normalItems;
                        if (!EmptyUtils.isEmpty(normalItems)) {
                            detail.orderItems.addAll(normalItems);
                        }
                        List activeItems = detail.orderItemGroups.activeItems;
                        if (!EmptyUtils.isEmpty(activeItems)) {
                            detail.orderItems.addAll(activeItems);
                        }
                    }
                }
                if (json.has("coupon_list") && !json.isNull("coupon_list")) {
                    JSONArray jArray = json.getJSONArray("coupon_list");
                    // An empty array leaves coupons null rather than making an empty list.
                    if (!JsonArrayUtil.isEmpty(jArray)) {
                        detail.coupons = new ArrayList();
                        int length = jArray.length();
                        for (int i = 0; i < length; i++) {
                            // Entries for which CouponDetail.fromJson returns null are skipped. A
                            // non-object element throws instead, which nulls the whole detail.
                            CouponDetail temp = CouponDetail.fromJson(jArray.getJSONObject(i));
                            if (temp != null) {
                                detail.coupons.add(temp);
                            }
                        }
                    }
                }
                if (json.has("order_flow") && !json.isNull("order_flow")) {
                    JSONArray jArray = json.getJSONArray("order_flow");
                    if (!JsonArrayUtil.isEmpty(jArray)) {
                        detail.orderFlows = new ArrayList();
                        int length = jArray.length();
                        for (int i = 0; i < length; i++) {
                            OrderFlow temp = OrderFlow.fromJson(jArray.getJSONObject(i));
                            if (temp != null) {
                                detail.orderFlows.add(temp);
                            }
                        }
                    }
                }
                // Read from the top level, not from the "order" object like the other strings.
                if (json.has("exchange_code")) {
                    detail.exchangeCode = json.getString("exchange_code");
                }
                if (json.has("is_o2o")) {
                    detail.isO2o = json.getString("is_o2o");
                }
            } catch (JSONException e) {
                // Because the result is set to null after logging, a single malformed nested value
                // hides the entire order from callers.
                Logger.error(OrderDetail.class.getSimpleName(), "obj from json ", e);
                detail = null;
            }
        }
        return detail;
    }

}
