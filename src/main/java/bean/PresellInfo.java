/*
 * Parses presale timing and state from server JSON into strings, then derives presellStatus from
 * the state string through PresellStatus.fromCode. Time fields stay raw server strings, each
 * defaulting to "" when its key is missing. A JSONException discards the object and returns null.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;
import umeng.pushmsg.PresellStatus;

public class PresellInfo {
    public String deliveryTime;//发货时间
    public String isReserved;//是否预约订单
    public String noticeTime;//预告时间
    public String notificationTime;//通知预约时间
    public String presellEndTime;//预售结束时间
    /**
     * Starts as PREPARE, but a successful fromJson always replaces it. The default therefore
     * survives only in objects built directly with the constructor.
     */
    public PresellStatus presellStatus;
    public String presellStartTime;//预售开始时间
    public String presellState;//预售状态

    public PresellInfo() {
        noticeTime = "";//预告时间
        presellStartTime = "";//预售开始时间
        presellEndTime = "";//预售结束时间
        deliveryTime = "";//发货时间
        presellState = "";//预售状态
        notificationTime = "";//通知预约时间
        isReserved = "";//是否预约订单
        presellStatus = PresellStatus.PREPARE;
    }

    /**
     * 从服务器json数据恢复
     */
    public static final PresellInfo fromJson(JSONObject json) {
        PresellInfo info = null;
        if (json != null) {
            try {
                info = new PresellInfo();
                if (json.has("notice_time")) {//预告时间
                    info.noticeTime = json.getString("notice_time");
                }
                if (json.has("presell_start_time")) {//预售开始时间
                    info.presellStartTime = json.getString("presell_start_time");
                }
                if (json.has("presell_end_time")) {//预售结束时间
                    info.presellEndTime = json.getString("presell_end_time");
                }
                if (json.has("delivery_time")) {//发货时间
                    info.deliveryTime = json.getString("delivery_time");
                }
                if (json.has("presell_state")) {//预售状态
                    info.presellState = json.getString("presell_state");
                }
                if (json.has("notification_time")) {//通知预约时间
                    info.notificationTime = json.getString("notification_time");
                }
                if (json.has("is_reserved")) {//是否预约订单
                    info.isReserved = json.getString("is_reserved");
                }
                // Runs unconditionally, so a missing "presell_state" is converted from its ""
                // default rather than leaving PREPARE in place.
                info.presellStatus = PresellStatus.fromCode(info.presellState);
            } catch (JSONException e) {
                Logger.error(PresellInfo.class.getSimpleName(), "obj from json ", e);
                info = null;
            }
        }
        return info;
    }

}
