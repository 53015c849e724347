/*
 * Logs a user in through a signed POST to /api/user/login/v1 and turns the returned data object
 * into a User. The two-argument constructor covers phone and SMS code login under LoginType.PHONE.
 * The six-argument constructor takes a chosen login type plus open_id, avatar and union_id.
 */
package bean.api;

import bean.User;
import com.weltavik.spring.common.LoginType;

import java.util.Map;

import org.json.JSONObject;

public class LoginRequest extends SignedRequest {

    private String phone;
    private String smsCode;
    private LoginType loginType;
    private String openId;
    private String avatar;
    private String unionId;

    public LoginRequest(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
        // openId, avatar and unionId stay null on this path, yet addParams still puts all six
        // keys.
        this.loginType = LoginType.PHONE;
    }

    public LoginRequest(LoginType loginType, String phone, String smsCode, String openId, String avatar, String unionId) {
        this.loginType = loginType;
        this.phone = phone;
        this.smsCode = smsCode;
        this.openId = openId;
        this.avatar = avatar;
        this.unionId = unionId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return User.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/user/login/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("phone", phone);
        params.put("sms_code", smsCode);
        // loginType must not be null here, or getValue throws a NullPointerException when the URL
        // is built.
        params.put("login_type", loginType.getValue());
        params.put("open_id", openId);
        params.put("avatar", avatar);
        params.put("union_id", unionId);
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
