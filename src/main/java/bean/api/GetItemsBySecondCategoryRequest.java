/*
 * Lists the products of one category with a signed GET to
 * /api/item/get_items_by_second_category/v1, sending categoryId in the query string. The list
 * default applies, so each array element goes through Product.fromJson and nulls are dropped.
 */
package bean.api;

import bean.Product;

import java.util.Map;

import org.json.JSONObject;

/**
 * 通过2级分类获取商品信息
 */

public class GetItemsBySecondCategoryRequest extends SignedRequest {

    private String categoryId = "";

    public GetItemsBySecondCategoryRequest(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return Product.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/item/get_items_by_second_category/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("categoryId", categoryId);
    }
}
