package bean.api;

import bean.ShoppingCart;

import java.util.Map;

import org.json.JSONObject;

public class PriceRequest extends SignedRequest {
	
	private String userId;

	private String wmsCode;

	/**
	 * userId is sent as user_id and wmsCode as wms_code; neither is checked for null or
	 * empty.
	 */
	public PriceRequest(String userId, String wmsCode) {
		this.userId = userId;
		this.wmsCode = wmsCode;
	}

	@Override
	protected Object parseData(JSONObject json) {
		return ShoppingCart.fromJson(json);
	}

	@Override
	protected String getPath() {
		return "/api/shop/cart/price/v1";
	}

	@Override
	protected void addParams(Map<String, String> params) {
		params.put("user_id", userId);
		params.put("wms_code", wmsCode);
	}

	/**
	 * POST, unlike the list requests in this package.
	 */
	@Override
	public String getMethod() {
		return "POST";
	}
	
	@Override
	protected boolean isListResponse() {
		return false;
	}
}
