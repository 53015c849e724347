/*
 * Parses one coupon from server JSON: its code string and, when present and not null, a nested
 * CouponDetail. An absent code stays "", an absent detail stays null, and a JSONException returns
 * null.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class Coupon {
    public String code;//优惠券码 
    public CouponDetail detail;

    public Coupon() {
        code = "";//优惠券码 
    }

    /**
     * 从服务器json数据恢复
     */
    public static final Coupon fromJson(JSONObject json) {
        Coupon coupon = null;
        if (json != null) {
            try {
                coupon = new Coupon();
                if (json.has("coupon_code")) {//优惠券码 
                    coupon.code = json.getString("coupon_code");
                }
                if (json.has("coupon_item_detail") && !json.isNull("coupon_item_detail")) {
                    // If CouponDetail.fromJson rejects the nested object, the detail is stored as
                    // null while the coupon itself is kept.
                    coupon.detail = CouponDetail.fromJson(json.getJSONObject("coupon_item_detail"));
                }
            } catch (JSONException e) {
                Logger.error(OrderDetail.class.getSimpleName(), "obj from json ", e);
                coupon = null;
            }
        }
        return coupon;
    }

}
