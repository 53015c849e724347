/*
 * Sends an open-platform identity to /api/user/open_login_check/v1 as a signed POST and turns the
 * returned data object into a User.
 */
package bean.api;

import bean.User;
import com.weltavik.spring.common.LoginType;

import java.util.Map;

import org.json.JSONObject;

public class OpenLoginCheckRequest extends SignedRequest {

    private LoginType loginType;
    private String openId;

    public OpenLoginCheckRequest(LoginType loginType, String openId) {
        this.loginType = loginType;
        this.openId = openId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return User.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/user/open_login_check/v1";
    }

    @Override
    protected void addParams(Map params) {
        // open_id is added only for WeiXin, so any other type sends bind_type alone. A null
        // loginType makes this switch throw a NullPointerException.
        switch (loginType) {
            case WeiXin:
                params.put("open_id", openId);
                break;
        }
        params.put("bind_type", loginType.getValue());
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
