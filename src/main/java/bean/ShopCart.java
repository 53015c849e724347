/*
 * Builds one shop's cart from JSON: the shop through ShopInfo.fromJson and its products through
 * Product.fromJson.
 */
package bean;

import com.talrito.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCart {
    public ShopInfo shop;
    /**
     * Null when item_list is missing or JSON null. Products that Product.fromJson returns null for
     * are left out.
     */
    public List items;

    public static final ShopCart fromJson(JSONObject obj) {
        try {
            if (obj != null) {
                ShopCart result = new ShopCart();
                // getJSONObject throws when shop is missing or is not an object, so such input
                // returns null rather than a cart without a shop.
                result.shop = ShopInfo.fromJson(obj.getJSONObject("shop"));
                Product item;

                if (obj.has("item_list") && !obj.isNull("item_list")) {
                    JSONArray array = obj.getJSONArray("item_list");
                    if (array != null) {
                        if (result.items == null) {
                            result.items = new ArrayList();
                        }
                        for (int i = 0, l = array.length(); i < l; i++) {
                            item = Product.fromJson(array.getJSONObject(i));
                            if (item != null) {
                                result.items.add(item);
                            }
                        }

                    }
                }

                return result;
            }
        } catch (JSONException e) {
            Logger.error(ShopCart.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }
}
