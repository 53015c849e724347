/*
 * Holds a WeChat OAuth token reply filled in by fromJson from its snake_case fields. Each field is
 * copied only when present, so absent ones stay null. A null input returns null, and a
 * JSONException is logged and also yields null instead of a partially filled object.
 */
package bean.wechat;

import com.talrito.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WxAccessToken {
	public String accessToken;
	public String expiresIn;
	public String refreshToken;
	public String openid;
	public String scope;
	public String unionId;
	public String errCode;
	public String errMsg;

	public final static WxAccessToken fromJson(JSONObject jObj) {
		if (jObj == null) {
			return null;
		}
		try {
			WxAccessToken obj = new WxAccessToken();

			if (jObj.has("access_token")) {
				obj.accessToken = jObj.getString("access_token");
			}
			if (jObj.has("expires_in")) {
				obj.expiresIn = jObj.getString("expires_in");
			}
			if (jObj.has("refresh_token")) {
				obj.refreshToken = jObj.getString("refresh_token");
			}
			if (jObj.has("openid")) {
				obj.openid = jObj.getString("openid");
			}
			if (jObj.has("scope")) {
				obj.scope = jObj.getString("scope");
			}
			if (jObj.has("unionid")) {
				obj.unionId = jObj.getString("unionid");
			}
			// errcode and errmsg are copied the same way. An error reply without token fields
			// therefore gives an object whose token fields are null and whose errCode and errMsg
			// are set.
			if (jObj.has("errcode")) {
				obj.errCode = jObj.getString("errcode");
			}
			if (jObj.has("errmsg")) {
				obj.errMsg = jObj.getString("errmsg");
			}
			return obj;

		} catch (JSONException e) {
			Logger.error(WxAccessToken.class.getSimpleName(), "obj from json ", e);
		}
		return null;
	}

}
