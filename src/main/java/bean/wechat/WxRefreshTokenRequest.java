/*
 * Renews a WeChat access token from a refresh token and parses the reply with the same
 * WxAccessToken.fromJson as the initial code exchange.
 */
package bean.wechat;

import java.util.Map;

import org.json.JSONObject;

public class WxRefreshTokenRequest extends WxRequest {
	private String refreshToken;

	public WxRefreshTokenRequest(String refreshToken) {
		super();
		this.refreshToken = refreshToken;
	}

	@Override
	protected Object parseResponse(JSONObject json) {
		return WxAccessToken.fromJson(json);
	}

	@Override
	protected String getPath() {
		return "/sns/oauth2/refresh_token";
	}

	/**
	 * Unlike the code exchange, no secret is sent; grant_type "refresh_token" selects renewal of
	 * the given token.
	 */
	@Override
	protected void addParams(Map<String, String> params) {
		params.put("appid", "YOUR_WX_APP_ID");
		params.put("grant_type", "refresh_token");
		params.put("refresh_token", refreshToken);
	}

}
