/*
 * Reads the four string fields of one shop_carts entry from JSON.
 */
package bean;

import com.talrito.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShopCartSummary
{
    /**
     * These fields have no initializer, so any key absent from the JSON leaves its field null,
     * unlike Address or Product, which default to empty strings.
     */
    public String count;
    public String textDesc;
    public String code;
    public String shopName;


    /**
     * Returns null for null input, or when getString throws, after logging. An empty object yields
     * a summary with all four fields null.
     */
    public static final ShopCartSummary fromJson(JSONObject obj)
    {
        try
        {
            if (obj != null)
            {
                ShopCartSummary result = new ShopCartSummary();
                if (obj.has("count"))
                {
                    result.count = obj.getString("count");
                }
                if (obj.has("text_desc"))
                {
                    result.textDesc = obj.getString("text_desc");
                }
                if (obj.has("code"))
                {
                    result.code = obj.getString("code");
                }
                if (obj.has("shop_name"))
                {
                    result.shopName = obj.getString("shop_name");
                }
                return result;
            }
        }
        catch (JSONException e)
        {
            Logger.error(ShopCartSummary.class.getSimpleName(), "obj from json ", e);
        }

        return null;
    }
}
