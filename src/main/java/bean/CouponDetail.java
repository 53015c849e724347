/*
 * Parses coupon display data from server JSON into four strings: title, face value, and the
 * validity start and end times. Each field keeps "" when its key is absent. Any JSONException
 * makes fromJson return null instead of a partial object.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class CouponDetail {
    public String title;//标题
    public String denomination;//面值
    /**
     * Validity times are kept as raw server strings; nothing in this class parses or compares
     * them.
     */
    public String validEndTime;//有效期结束时间
    public String validStartTime;//有效起始时间

    public CouponDetail() {
        title = "";//标题
        denomination = "";//面值
        validStartTime = "";//有效起始时间
        validEndTime = "";//有效期结束时间
    }

    /**
     * 从服务器json数据恢复
     */
    public static final CouponDetail fromJson(JSONObject json) {
        // Stays null for null input, so callers such as OrderDetail can skip the entry.
        CouponDetail detail = null;
        if (json != null) {
            try {
                detail = new CouponDetail();
                if (json.has("title")) {//标题
                    detail.title = json.getString("title");
                }
                if (json.has("denomination")) {//面值
                    detail.denomination = json.getString("denomination");
                }
                if (json.has("valid_start_time")) {//有效起始时间
                    detail.validStartTime = json.getString("valid_start_time");
                }
                if (json.has("valid_end_time")) {//有效期结束时间
                    detail.validEndTime = json.getString("valid_end_time");
                }
            } catch (JSONException e) {
                Logger.error(CouponDetail.class.getSimpleName(), "obj from json ", e);
                detail = null;
            }
        }
        return detail;
    }

}
