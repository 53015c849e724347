/*
 * Exchanges an OAuth authorization code for a WeChat access token. WxRequest hands the whole reply
 * to WxAccessToken.fromJson.
 */
package bean.wechat;

import java.util.Map;

import org.json.JSONObject;

public class WxAccessTokenRequest extends WxRequest {

	private String code;

	public WxAccessTokenRequest(String code) {
		super();
		this.code = code;
	}

	@Override
	protected Object parseResponse(JSONObject json) {
		return WxAccessToken.fromJson(json);
	}

	@Override
	protected String getPath() {
		return "/sns/oauth2/access_token";
	}

	/**
	 * Following OAuth, grant_type "authorization_code" tells the endpoint that code is a one-time
	 * authorization code to trade for tokens.
	 */
	@Override
	protected void addParams(Map<String, String> params) {
		params.put("appid", "YOUR_WX_APP_ID");
		params.put("secret", "YOUR_WX_APP_SECRET");
		params.put("code", code);
		params.put("grant_type", "authorization_code");
	}

}
