/*
 * Ends a user session through a signed POST to /api/user/logout/v1 that sends only user_id.
 * parseData returns null, so only the status fields of the response matter.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

public class LogoutRequest extends SignedRequest {

    private String userId = "";

    public LogoutRequest(String userId) {
        this.userId = userId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/user/logout/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("user_id", userId);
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
