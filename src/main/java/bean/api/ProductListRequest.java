/*
 * Fetches one page of products and parses the results with Product.fromJson.
 */
package bean.api;

import bean.Product;

import java.util.Map;

import org.json.JSONObject;

public class ProductListRequest extends SignedRequest {

	private int pageNo;
	private int pageSize;
	
	public ProductListRequest(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}
	
	@Override
	protected Object parseData(JSONObject json) {
		return Product.fromJson(json);
	}
	
	@Override
	protected String getPath() {
		return "/api/item/get_item_list/v1";
	}

	@Override
	protected void addParams(Map<String, String> params) {
		// The ints are sent as decimal strings. For example, new ProductListRequest(2, 20) sends
		// pageNo=2 and pageSize=20, and neither value is range-checked.
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
	}
}
