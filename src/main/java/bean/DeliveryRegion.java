/*
 * Maps a server JSON object onto a delivery region: province, city, warehouse code and two flag
 * strings. A field is copied only when its key exists. A JSONException discards the object and
 * returns null.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class DeliveryRegion {
    public String city;//市名称
    /**
     * Unlike the other fields, the constructor leaves this one null, so it stays null whenever
     * "is_active" is missing.
     */
    public String isActive;//市是否被激活
    public String isChanged;//市是否有配置
    public String province;//省名称
    public String wmsCode;//仓储编码

    public DeliveryRegion() {
        province = "";
        city = "";
        isChanged = "";
        wmsCode = "";
    }

    public static final DeliveryRegion fromJson(JSONObject json) {
        DeliveryRegion region = null;
        if (json != null) {
            try {
                region = new DeliveryRegion();
                if (json.has("province")) {//省名称
                    region.province = json.getString("province");
                }
                if (json.has("city")) {//市名称
                    region.city = json.getString("city");
                }
                if (json.has("is_changed")) {//是否有配置
                    region.isChanged = json.getString("is_changed");
                }
                if (json.has("wms_code")) {//仓储编码
                    region.wmsCode = json.getString("wms_code");
                }
                // This field has no default, so callers must handle null as well as the server's
                // string values.
                if (json.has("is_active")) {
                    region.isActive = json.getString("is_active");
                }
            } catch (JSONException e) {
                Logger.error(DeliveryRegion.class.getSimpleName(), "obj from json ", e);
                region = null;
            }
        }
        return region;
    }

}
