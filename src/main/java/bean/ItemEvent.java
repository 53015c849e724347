/*
 * Parses an item event from server JSON, keeping only its name, which defaults to "" when absent.
 * OrderItem.fromJson attaches the result, and a JSONException returns null.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class ItemEvent {
    public String name;//名称

    public ItemEvent() {
        name = "";//名称
    }

    /**
     * 从服务器json数据恢复
     */
    public static final ItemEvent fromJson(JSONObject json) {
        ItemEvent itemEvent = null;
        if (json != null) {
            try {
                // The object is created before any key is read, so a missing name still yields an
                // event object.
                itemEvent = new ItemEvent();
                if (json.has("name")) {//名称
                    itemEvent.name = json.getString("name");
                }
            } catch (JSONException e) {
                Logger.error(ItemEvent.class.getSimpleName(), "obj from json ", e);
                itemEvent = null;
            }
        }
        return itemEvent;
    }

}
