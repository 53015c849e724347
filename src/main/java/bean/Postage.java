/*
 * Parses postage data from server JSON as strings: a free flag, a description, a detailed
 * description and the amount. OrderDetail passes in the flat "order" object, and Checkout passes
 * in a nested "postage" object.
 */
package bean;

import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class Postage {
    //是否免费
    public String isFree;//是否免费
    //邮费描述
    public String postageDesc;//邮费描述
    public String postageDescDetail;//邮费描述详情
    public String postageValue;//邮费

    /**
     * The constructor sets no defaults, so each field stays null when its key is missing, unlike
     * most parsers in this package.
     */
    public Postage() {
    }

    /**
     * 从服务器json数据恢复
     */
    public static final Postage fromJson(JSONObject json) {
        Postage postage = null;
        if (json != null) {
            try {
                postage = new Postage();
                if (json.has("is_free")) {//是否免费
                    postage.isFree = json.getString("is_free");
                }
                if (json.has("postage_desc")) {//邮费描述
                    postage.postageDesc = json.getString("postage_desc");
                }
                if (json.has("postage_desc_detail")) {//邮费描述详情
                    postage.postageDescDetail = json.getString("postage_desc_detail");
                }
                if (json.has("postage_value")) {//邮费数值
                    postage.postageValue = json.getString("postage_value");
                }
            } catch (JSONException e) {
                Logger.error(Postage.class.getSimpleName(), "obj from json ", e);
                postage = null;
            }
        }
        return postage;
    }

}
