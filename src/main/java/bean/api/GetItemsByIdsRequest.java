/*
 * Fetches products for the given itemIds string with a signed GET to /api/item/get_item_by_ids/v1.
 * Under the list default, each element of the data array becomes a Product and null results are
 * skipped.
 */
package bean.api;

import bean.Product;

import java.util.Map;

import org.json.JSONObject;

public class GetItemsByIdsRequest extends SignedRequest {

    private String itemIds = "";

    public GetItemsByIdsRequest(String itemIds) {
        this.itemIds = itemIds;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return Product.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/item/get_item_by_ids/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("itemIds", itemIds);
    }
}
