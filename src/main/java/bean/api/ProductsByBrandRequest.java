/*
 * Fetches the products of one brand, sends brandId as the only parameter, and parses the result
 * with Product.fromJson.
 */
package bean.api;

import bean.Product;

import java.util.Map;

import org.json.JSONObject;

public class ProductsByBrandRequest extends SignedRequest {

	private String brandId = "";
	
	/**
	 * A null brandId replaces the empty default and goes into the map unchanged.
	 */
	public ProductsByBrandRequest(String brandId) {
		this.brandId = brandId;
	}
	
	@Override
	protected Object parseData(JSONObject json) {
		return Product.fromJson(json);
	}
	
	@Override
	protected String getPath() {
		return "/api/item/get_items_by_brand/v1";
	}

	@Override
	protected void addParams(Map<String, String> params) {
		params.put("brandId", brandId);
	}
}
