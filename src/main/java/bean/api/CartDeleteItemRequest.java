/*
 * Removes cart items through a signed POST to /api/order/cart/delete/v1, sending both a Data
 * string and an item_id. createItemJson is a static helper, independent of any instance, that
 * builds one object with item_id and wms_code keys. parseData returns null, so the response counts
 * only for its status fields.
 */
package bean.api;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

/**
 * 删除购物车商品
 */

public class CartDeleteItemRequest extends SignedRequest {

    private static final String TAG = CartDeleteItemRequest.class.getSimpleName();

    private String data = "";
    private String itemId = "";

    public CartDeleteItemRequest(String data, String itemId) {
        this.data = data;
        this.itemId = itemId;
    }

    public static JSONObject createItemJson(String itemId, String wmsCode) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("item_id", itemId);
            jsonObject.put("wms_code", wmsCode);
        } catch (JSONException e) {
            Logger.error(TAG, "createItemJson error", e);
            // A failure returns null rather than a partly filled object, so callers must check the
            // result before using it.
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/order/cart/delete/v1";
    }

    @Override
    protected void addParams(Map params) {
        // The key is capitalised Data, so in the TreeMap it sorts before every lowercase key and
        // the query string begins with Data=.
        params.put("Data", data);
        params.put("item_id", itemId);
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
