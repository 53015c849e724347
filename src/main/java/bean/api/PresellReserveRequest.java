/*
 * Registers a pre-sale reminder for an item through a signed POST to
 * /api/notification/presell_reserve/v1, sending device token, item id and tags, phone and
 * notification time. isRawData is true, so whatever value the response holds under data is stored
 * unchanged. parseData, which returns null, is bypassed for this single-object response.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

public class PresellReserveRequest extends SignedRequest {

    private String itemId = "";
    private String itemTags = "";
    private String deviceToken = "";
    private String phone = "";
    private String notificationTime = "";

    public PresellReserveRequest(String deviceToken, String itemId, String itemTags, String notificationTime, String phone) {
        this.deviceToken = deviceToken;
        this.itemId = itemId;
        this.itemTags = itemTags;
        // notificationTime is passed through as given, and this class does no date formatting.
        this.notificationTime = notificationTime;
        this.phone = phone;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/notification/presell_reserve/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("device_token", deviceToken);
        params.put("item_id", itemId);
        params.put("item_tags", itemTags);
        params.put("notification_time", notificationTime);
        params.put("phone", phone);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }

    @Override
    protected boolean isRawData() {
        return true;
    }
}
