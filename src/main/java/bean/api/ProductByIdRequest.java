/*
 * Looks up a single product by itemId and wmsCode and parses the single-object response with
 * Product.fromJson.
 */
package bean.api;

import bean.Product;

import java.util.Map;

import org.json.JSONObject;

public class ProductByIdRequest extends SignedRequest {

	private String itemId = "";
	private String wmsCode = "";
	
	public ProductByIdRequest(String itemId, String wmsCode) {
		this.itemId = itemId;
		this.wmsCode = wmsCode;
	}
	
	@Override
	protected Object parseData(JSONObject json) {
		return Product.fromJson(json);
	}
	
	@Override
	protected String getPath() {
		return "/api/item/get_item_by_id/v1";
	}

	/**
	 * These keys are camelCase (itemId, wmsCode), unlike the snake_case keys of other requests.
	 * Renaming either one changes what the server receives.
	 */
	@Override
	protected void addParams(Map<String, String> params) {
		params.put("itemId", itemId);
		params.put("wmsCode", wmsCode);
	}
	
	@Override
	protected boolean isListResponse() {
		return false;
	}
}
