/*
 * Fetches a WeChat user profile for an openid with an access token and parses the whole reply with
 * WxUserInfo.fromJson.
 */
package bean.wechat;

import java.util.Map;

import org.json.JSONObject;

public class WxUserInfoRequest extends WxRequest {
	private String openid;
	private String accessToken;

	/**
	 * The argument order is openid first, then accessToken. addParams sends both unchecked.
	 */
	public WxUserInfoRequest(String openid, String accessToken) {
		super();
		this.openid = openid;
		this.accessToken = accessToken;
	}

	@Override
	protected Object parseResponse(JSONObject json) {
		return WxUserInfo.fromJson(json);
	}

	@Override
	protected String getPath() {
		return "/sns/userinfo";
	}

	@Override
	protected void addParams(Map<String, String> params) {
		params.put("access_token", accessToken);
		params.put("openid", openid);
	}

}
