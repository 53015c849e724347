/*
 * Fetches one order's details by POSTing its order_id and parses the response with
 * OrderDetail.fromJson.
 */
package bean.api;

import bean.OrderDetail;

import java.util.Map;

import org.json.JSONObject;

public class OrderDetailRequest extends SignedRequest {

	private String orderId = "";

	
	/**
	 * orderId replaces the empty default as given, even null, and addParams sends it unchecked.
	 */
	public OrderDetailRequest(String orderId) {
		this.orderId = orderId;
	}
	
	@Override
	protected Object parseData(JSONObject json) {
		return OrderDetail.fromJson(json);
	}

	@Override
	protected String getPath() {
		return "/api/order/detail/v2";
	}

	@Override
	protected void addParams(Map<String, String> params) {
		params.put("order_id", orderId);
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
