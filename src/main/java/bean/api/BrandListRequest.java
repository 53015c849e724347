/*
 * Fetches the brand list from the item API and parses it with Brand.fromJson.
 */
package bean.api;

import bean.Brand;

import java.util.Map;

import org.json.JSONObject;

public class BrandListRequest extends SignedRequest {
	
	@Override
	protected Object parseData(JSONObject json) {
		return Brand.fromJson(json);
	}
	
	/**
	 * This endpoint takes no extra parameters, so the map is left as passed in.
	 */
	@Override
	public void addParams(Map<String, String> params) {
		
	}
	
	@Override
	protected String getPath() {
		return "/api/item/get_brand_list/v1";
	}
}
