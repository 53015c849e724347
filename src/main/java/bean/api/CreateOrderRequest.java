/*
 * Places an order through a signed POST to /api/order/create/v1, whose only own parameter is the
 * whole order JSON serialised under data. The static helpers build that JSON. createOrderItemJson
 * makes one line item, and createOrderJson wraps the user, address, item and coupon arrays into
 * the top-level object that is passed to the constructor. isRawData is true, so the response data
 * value is kept as received instead of going through parseData.
 */
package bean.api;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class CreateOrderRequest extends SignedRequest {

    private static final String TAG = CreateOrderRequest.class.getSimpleName();

    private JSONObject data;

    public CreateOrderRequest(JSONObject data) {
        this.data = data;
    }

    public static JSONObject createOrderItemJson(String itemId, String itemCount, String wmsCode) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("item_id", itemId);
            jsonObject.put("item_count", itemCount);
            jsonObject.put("wms_code", wmsCode);
        } catch (JSONException e) {
            Logger.error(TAG, "createOrderItemJson error", e);
            // On a JSONException the helper returns null instead of a partly filled object, and
            // createOrderJson below follows the same rule.
            jsonObject = null;
        }
        return jsonObject;
    }

    public static JSONObject createOrderJson(String userId, String userAddressId, JSONArray items, JSONArray couponItems) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("user_address_id", userAddressId);
            jsonObject.put("items", items);
            jsonObject.put("coupon_items", couponItems);
        } catch (JSONException e) {
            Logger.error(TAG, "createOrderJson error", e);
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return jsonObject.toString();
    }

    @Override
    protected String getPath() {
        return "/api/order/create/v1";
    }

    @Override
    protected void addParams(Map params) {
        // The object is sent as its compact JSON text, then URL-encoded along with the other
        // values by getQueryString.
        params.put("data", data.toString());
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }

    @Override
    protected boolean isRawData() {
        return true;
    }
}
