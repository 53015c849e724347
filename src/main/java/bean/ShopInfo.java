/*
 * Parses a shop record from server JSON into string fields covering location, contact details,
 * opening hours, descriptive text and identifiers. Each key is copied only when present, so
 * missing keys keep the "" set by the constructor. Coordinates stay strings. Any JSONException
 * returns null rather than a partly filled shop.
 */
package bean;

import com.talrito.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopInfo {
    public String address;//地址
    public String businessTime;//营业时间
    public String city;//城市
    public String contacts;//联系人
    public String companyIdentify;//公司标识
    public String country;//国家
    public String shopIdentify;//店铺标识
    /**
     * Filled from "shop_id". The record's own "id" key goes to entryId instead, so the two ids
     * must not be mixed up.
     */
    public String shopId;//店铺id
    public String shopName;//店铺名
    public String shopDesc;//店铺描述
    /**
     * Latitude and longitude are kept as the server's strings. A caller needing numbers must parse
     * them and handle "" for missing values.
     */
    public String latitude;//纬度
    public String longitude;//经度
    public String shopPic;//店铺图片
    public String province;//省份
    public String phone;//手机号
    public String district;//区县
    /**
     * Comes from the generic "id" key of the record.
     */
    public String entryId;//入口ID

    public ShopInfo() {
        province = "";
        city = "";
        companyIdentify = "";
        shopDesc = "";//店铺描述
        district = "";//区县
        contacts = "";//联系人
        country = "";//国家
        businessTime = "";//营业时间
        longitude = "";//经度
        entryId = "";//入口ID
        phone = "";//手机号
        shopId = "";//店铺ID
        address = "";//地址
        latitude = "";//纬度
        shopName = "";//店铺名称
        shopPic = "";//店铺图片
        shopIdentify = "";//店铺标识
    }

    /**
     * 从服务器json数据恢复
     */
    public static final ShopInfo fromJson(JSONObject json) {
        // Null input returns null without logging, separately from the logged parse-failure path.
        ShopInfo info = null;
        if (json != null) {
            try {
                info = new ShopInfo();
                if (json.has("province")) {//省份
                    info.province = json.getString("province");
                }
                if (json.has("city")) {//城市
                    info.city = json.getString("city");
                }
                if (json.has("company_identify")) {//公司标识
                    info.companyIdentify = json.getString("company_identify");
                }
                if (json.has("shop_desc")) {//店铺描述
                    info.shopDesc = json.getString("shop_desc");
                }
                if (json.has("district")) {//区县
                    info.district = json.getString("district");
                }
                if (json.has("contacts")) {//联系人
                    info.contacts = json.getString("contacts");
                }
                if (json.has("country")) {//国家
                    info.country = json.getString("country");
                }
                if (json.has("business_time")) {//营业时间
                    info.businessTime = json.getString("business_time");
                }
                if (json.has("longitude")) {//经度
                    info.longitude = json.getString("longitude");
                }
                // For example, {"id":"7","shop_id":"12"} gives entryId "7" and shopId "12".
                if (json.has("id")) {//入口ID
                    info.entryId = json.getString("id");
                }
                if (json.has("phone")) {//手机号
                    info.phone = json.getString("phone");
                }
                if (json.has("shop_id")) {//店铺ID
                    info.shopId = json.getString("shop_id");
                }
                // "address" holds the detailed address text, while province, city, district and
                // country are kept in their own fields.
                if (json.has("address")) {//详细地址
                    info.address = json.getString("address");
                }
                if (json.has("latitude")) {//纬度
                    info.latitude = json.getString("latitude");
                }
                if (json.has("shop_name")) {//店铺名称
                    info.shopName = json.getString("shop_name");
                }
                if (json.has("shop_pic")) {//店铺图片
                    info.shopPic = json.getString("shop_pic");
                }
                if (json.has("shop_identify")) {//店铺标识
                    info.shopIdentify = json.getString("shop_identify");
                }
            } catch (JSONException e) {
                // Logging uses the class's simple name as the tag, and the partly filled object is
                // then dropped.
                Logger.error(ShopInfo.class.getSimpleName(), "obj from json ", e);
                info = null;
            }
        }
        return info;
    }

}
