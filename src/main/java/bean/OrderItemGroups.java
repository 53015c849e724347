/*
 * Parses the "active" and "normal" item arrays of an order into two lists of OrderItem, each group
 * carrying its own description text. The descriptions are read first so they can be stamped onto
 * items. Every item after the first in a list then has its description cleared, leaving one header
 * per group. Any JSONException returns null for the whole set.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class OrderItemGroups extends GroupDescriptions {
    /**
     * Null when "active" is absent or null; an empty array gives an empty list.
     */
    public List activeItems;//活动商品
    public List normalItems;//普通商品

    public OrderItemGroups() {
    }

    /**
     * 从服务器json数据恢复（每组只有第一个商品保留分组描述）
     */
    public static final OrderItemGroups fromJson(JSONObject json) {
        OrderItemGroups groups = null;
        if (json != null) {
            try {
                groups = new OrderItemGroups();
                if (json.has("normal_desc")) {//普通商品描述
                    groups.normalDesc = json.getString("normal_desc");
                }
                if (json.has("active_desc")) {//活动商品描述
                    groups.activeDesc = json.getString("active_desc");
                }
                if (json.has("active") && !json.isNull("active")) {
                    JSONArray activeObj = json.getJSONArray("active");
                    if (activeObj != null) {
                        groups.activeItems = new ArrayList();
                        for (int i = 0, n = activeObj.length(); i < n; i++) {
                            // getJSONObject throws on a non-object element here, outside
                            // OrderItem's own catch, so the whole groups object becomes null.
                            OrderItem item = OrderItem.fromJson(activeObj.getJSONObject(i));
                            if (item != null) {
                                item.active = true;
                                // The description is assigned first and then cleared if the item
                                // is not first. indexOf finds the item by identity, because
                                // neither OrderItem nor OrderItemBase overrides equals. For
                                // example, three parsed items end with activeDesc, "", "".
                                item.groupDesc = groups.activeDesc;
                                groups.activeItems.add(item);
                                // If the first array element fails to parse and is skipped, the
                                // next parsed item lands at index 0 and keeps the description.
                                if (groups.activeItems.indexOf(item) != 0) {
                                    item.groupDesc = "";
                                }
                            }
                        }
                    }
                }
                if (json.has("normal") && !json.isNull("normal")) {
                    JSONArray normalObj = json.getJSONArray("normal");
                    if (normalObj != null) {
                        groups.normalItems = new ArrayList();
                        for (int i = 0, n = normalObj.length(); i < n; i++) {
                            OrderItem item = OrderItem.fromJson(normalObj.getJSONObject(i));
                            if (item != null) {
                                item.active = false;
                                item.groupDesc = groups.normalDesc;
                                groups.normalItems.add(item);
                                if (groups.normalItems.indexOf(item) != 0) {
                                    item.groupDesc = "";
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.error(OrderItemGroups.class.getSimpleName(), "obj from json ", e);
                groups = null;
            }
        }
        return groups;
    }


}
