/*
 * Builds a cart group from JSON: two description strings and two lists of cart items, one list
 * marked active and one not. The descriptions are read before the items because each item copies
 * its group's description. Within each list only the first item keeps that description, and later
 * ones get an empty string.
 */
package bean;

import com.talrito.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartGroup extends GroupDescriptions {
    /**
     * Both lists stay null when their key is missing or JSON null, and are empty when the array is
     * empty.
     */
    public List normalItems;
    public List activeItems;

    /**
     * Any JSONException, including one from a non-object array element, discards the whole group
     * and returns null after logging. Elements that CartItem.fromJson turns into null are skipped.
     */
    public static final CartGroup fromJson(JSONObject obj) {
        try {
            if (obj != null) {
                CartGroup group = new CartGroup();
                if (obj.has("normal_desc")) {
                    group.normalDesc = obj.getString("normal_desc");
                }
                if (obj.has("active_desc")) {
                    group.activeDesc = obj.getString("active_desc");
                }

                ShoppingCart.CartItem item;
                if (obj.has("active_items") && !obj.isNull("active_items")) {
                    JSONArray array = obj.getJSONArray("active_items");
                    if (array != null) {
                        if (group.activeItems == null) {
                            group.activeItems = new ArrayList();
                        }
                        // Each item first receives activeDesc and then has it cleared unless
                        // indexOf places it at index 0. For three items, the first one added sits
                        // at index 0 and keeps activeDesc, and the other two end with an empty
                        // groupDesc.
                        for (int i = 0, l = array.length(); i < l; i++) {
                            item = ShoppingCart.CartItem.fromJson(array.getJSONObject(i));
                            if (item != null) {
                                item.active = true;
                                item.groupDesc = group.activeDesc;
                                group.activeItems.add(item);
                                if (group.activeItems.indexOf(item) != 0) {
                                    // 只有第一条数据有统计信息
                                    item.groupDesc = "";
                                }
                            }
                        }

                    }
                }

                if (obj.has("normal_items") && !obj.isNull("normal_items")) {
                    JSONArray array = obj.getJSONArray("normal_items");
                    if (array != null) {
                        if (group.normalItems == null) {
                            group.normalItems = new ArrayList();
                        }
                        // Same pattern as the active list, but with active false and normalDesc as
                        // the shared description.
                        for (int i = 0, l = array.length(); i < l; i++) {
                            item = ShoppingCart.CartItem.fromJson(array.getJSONObject(i));
                            if (item != null) {
                                item.active = false;
                                item.groupDesc = group.normalDesc;
                                group.normalItems.add(item);
                                if (group.normalItems.indexOf(item) != 0) {
                                    // 只有第一条数据有统计信息
                                    item.groupDesc = "";
                                }
                            }
                        }

                    }
                }

                return group;
            }
        } catch (JSONException e) {
            Logger.error(CartGroup.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }
}
