/*
 * Assembles checkout data from one server JSON object: postage, item groups, coupons, address,
 * count and total. CartGroup.fromJson reads the same top-level object, and its normal and active
 * items are then merged into one flat list. Missing keys leave string fields at "" and object
 * fields at null. Any JSONException discards the whole result and returns null.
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

public class Checkout {
    public Address address;//地址
    //总价(含邮费)
    public String totalFee;//总价(含邮费)
    public List coupons;
    //总数
    public String num;//总数
    public Postage postage;
    //商品列表
    public CartGroup summary;

    /**
     * Raw flat list of the summary's items, with normal items first and active items after. It is
     * null when no summary was parsed.
     */
    public List items;

    public Checkout() {
        num = "";//总数
        totalFee = "";//总价(含邮费)
    }

    /**
     * 从服务器json数据恢复
     */
    public static final Checkout fromJson(JSONObject json) {
        Checkout checkout = null;
        if (json != null) {
            try {
                checkout = new Checkout();
                if (json.has("postage") && !json.isNull("postage")) {//邮费
                    checkout.postage = Postage.fromJson(json.getJSONObject("postage"));
                }
                // The whole top-level object is passed rather than a nested key, so the group
                // arrays are expected beside postage and coupons.
                checkout.summary = CartGroup.fromJson(json);
                if (checkout.summary != null) {
                    checkout.items = new ArrayList();
                    List normalItems = checkout.summary.normalItems;
                    if (!EmptyUtils.isEmpty(normalItems)) {
                        checkout.items.addAll(normalItems);
                    }
                    List activeItems = checkout.summary.activeItems;
                    if (!EmptyUtils.isEmpty(activeItems)) {
                        checkout.items.addAll(activeItems);
                    }
                }
                if (json.has("coupons") && !json.isNull("coupons")) {
                    JSONArray jArray = json.getJSONArray("coupons");
                    if (!JsonArrayUtil.isEmpty(jArray)) {
                        // coupons is always null for a fresh Checkout, so the list is created only
                        // when JsonArrayUtil reports the coupon array as non-empty.
                        if (checkout.coupons == null) {
                            checkout.coupons = new ArrayList();
                        }
                        int length = jArray.length();
                        // Elements for which Coupon.fromJson returns null are skipped. A
                        // non-object element throws instead, and that drops the whole checkout.
                        for (int i = 0; i < length; i++) {
                            Coupon temp = Coupon.fromJson(jArray.getJSONObject(i));
                            if (temp != null) {
                                checkout.coupons.add(temp);
                            }
                        }
                    }
                }
                if (json.has("address") && !json.isNull("address")) {
                    checkout.address = Address.fromJson(json.getJSONObject("address"));
                }
                if (json.has("num")) {//总数
                    checkout.num = json.getString("num");
                }
                if (json.has("total_fee")) {//总价(含邮费)
                    checkout.totalFee = json.getString("total_fee");
                }
            } catch (JSONException e) {
                Logger.error(Checkout.class.getSimpleName(), "obj from json ", e);
                checkout = null;
            }
        }
        return checkout;
    }

}
