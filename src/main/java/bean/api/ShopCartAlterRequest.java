/*
 * Sends the same item_id, item_count and wms_code change as CartAlterRequest, but to
 * /api/shop/cart/alter/v1.
 */
package bean.api;

/**
 * 购物车增加、删除、更改请求
 */

public class ShopCartAlterRequest extends CartAlterRequest {

    public ShopCartAlterRequest(String itemId, String itemCount, String wmsCode) {
        super(itemId, itemCount, wmsCode);
    }

    @Override
    protected String getPath() {
        return "/api/shop/cart/alter/v1";
    }
}
