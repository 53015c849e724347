/*
 * Sends a phone number to /api/user/sms_msg_request/v1 as a signed POST, and User.fromJson
 * converts any returned data object.
 */
package bean.api;

import bean.User;

import java.util.Map;

import org.json.JSONObject;

public class SmsRequest extends SignedRequest {

    private String phone;

    public SmsRequest(String phone) {
        this.phone = phone;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return User.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/user/sms_msg_request/v1";
    }

    @Override
    protected void addParams(Map params) {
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
}
