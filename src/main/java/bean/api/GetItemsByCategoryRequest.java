/*
 * Reuses the categoryId parameter and the Product list parsing of GetItemsBySecondCategoryRequest,
 * and changes only the endpoint path.
 */
package bean.api;

public class GetItemsByCategoryRequest extends GetItemsBySecondCategoryRequest {

    public GetItemsByCategoryRequest(String categoryId) {
        super(categoryId);
    }

    @Override
    protected String getPath() {
        return "/api/item/get_items_by_category/v1";
    }
}
