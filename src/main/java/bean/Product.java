/*
 * Maps a product JSON object onto public string fields, a brand, a sale status, code and config
 * arrays, and presell info, handing nested objects to Brand, ProductStatus and PresellInfo.
 * fromJson fills only the keys that are present and returns null on any JSONException. Only a
 * subset of the fields travels through a Parcel; writeToParcel writes them and the package-private
 * constructor reads them back in the same order, with ProductCreator as the platform entry.
 * getPictures and the static helpers work from the parsed strings.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.weltavik.spring.common.ProductStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Product implements Parcelable
{

    public String readCount = "";
    public String longName = "";
    public String itemDesc = "";
    public String id = "";
    public String mainPic = "";
    public String pic1 = "";
    public String pic2 = "";
    public String pic3 = "";
    public String pic4 = "";
    public String supplyName = "";
    public String shortName = "";
    public String price = "";
    public String soldCount = "";
    public String itemId = "";
    /**
     * orginPrice and originPrice are filled from two different keys, orgin_price and origin_price,
     * and only orginPrice is parcelled.
     */
    public String orginPrice = "";
    public String buyLimit = "";
    public Brand brand;
    public String originPrice = "";
    public String saleStateCode = "";
    /**
     * Derived from saleStateCode by ProductStatus.fromCode when sale_state is present; stays null
     * otherwise.
     */
    public ProductStatus saleState;
    public String eventDesc = "";
    public String categoryName = "";
    public String itemCount = "";
    public String itemTags = "";
    /**
     * Null unless wms_code_list is present; keeps the JSON array's length and order.
     */
    public String[] wmsCodes;
    /**
     * Null when config is missing or JSON null. An empty entry leaves a null slot at its index.
     */
    public String[] configs;

    public PresellInfo presell;

    /**
     * Not touched by fromJson or the Parcel methods.
     */
    public Object tag;

    public static final Creator CREATOR = new ProductCreator();

    /**
     * Parses price and itemCount as doubles and multiplies them, so "12.50" and "3" give 37.5. A
     * null product throws NullPointerException, and a non-numeric string makes Double.valueOf
     * throw NumberFormatException.
     */
    public static double getTotalPrice(Product product) {
        return Double.valueOf(product.price) * Double.valueOf(product.itemCount);
    }

    /**
     * Returns null for null input, or after logging a JSONException. Absent keys keep the field
     * defaults, so a sparse object still produces a Product. Nested brand and presell are parsed
     * only when their keys hold non-null values.
     */
    public static final Product fromJson(JSONObject obj) {
        try {
            if (obj != null) {
                Product result = new Product();

                if (obj.has("item_brand") && !obj.isNull("item_brand")) {
                    result.brand = Brand.fromJson(obj.getJSONObject("item_brand"));
                }

                if (obj.has("id")) {
                    result.id = obj.getString("id");
                }
                if (obj.has("item_id")) {
                    result.itemId = obj.getString("item_id");
                }
                if (obj.has("sold_count")) {
                    result.soldCount = obj.getString("sold_count");
                }
                if (obj.has("read_count")) {
                    result.readCount = obj.getString("read_count");
                }
                if (obj.has("category_name")) {
                    result.categoryName = obj.getString("category_name");
                }
                if (obj.has("short_name")) {
                    result.shortName = obj.getString("short_name");
                }
                if (obj.has("long_name")) {
                    result.longName = obj.getString("long_name");
                }
                if (obj.has("main_pic")) {
                    result.mainPic = obj.getString("main_pic");
                }
                if (obj.has("item_pic1")) {
                    result.pic1 = obj.getString("item_pic1");
                }
                if (obj.has("item_pic2")) {
                    result.pic2 = obj.getString("item_pic2");
                }
                if (obj.has("item_pic3")) {
                    result.pic3 = obj.getString("item_pic3");
                }
                if (obj.has("item_pic4")) {
                    result.pic4 = obj.getString("item_pic4");
                }
                if (obj.has("price")) {
                    result.price = obj.getString("price");
                }
                if (obj.has("orgin_price")) {
                    result.orginPrice = obj.getString("orgin_price");
                }
                if (obj.has("origin_price")) {
                    result.originPrice = obj.getString("origin_price");
                }
                if (obj.has("item_desc")) {
                    result.itemDesc = obj.getString("item_desc");
                }
                if (obj.has("supply_name")) {
                    result.supplyName = obj.getString("supply_name");
                }
                if (obj.has("sale_state")) {
                    result.saleStateCode = obj.getString("sale_state");
                    result.saleState = ProductStatus.fromCode(result.saleStateCode);
                }
                if (obj.has("event_desc")) {
                    result.eventDesc = obj.getString("event_desc");
                }
                if (obj.has("item_count")) {
                    result.itemCount = obj.getString("item_count");
                }
                if (obj.has("item_tags")) {
                    result.itemTags = obj.getString("item_tags");
                }
                if (obj.has("buy_limit")) {
                    result.buyLimit = obj.getString("buy_limit");
                }
                // Unlike config and presell, this key is not checked with isNull. A JSON null
                // value makes getJSONArray throw, and fromJson then returns null.
                if (obj.has("wms_code_list")) {
                    JSONArray array = obj.getJSONArray("wms_code_list");
                    String[] codeList = new String[array.length()];
                    for (int i = 0, l = codeList.length; i < l; i++) {
                        codeList[i] = array.getString(i);
                    }
                    result.wmsCodes = codeList;
                }

                if (obj.has("config") && !obj.isNull("config")) {
                    JSONArray array = obj.getJSONArray("config");
                    String[] config = new String[array.length()];
                    String tmp;
                    // The array keeps the source length, and entries that TextUtils.isEmpty
                    // rejects stay null, so ["a", "", "b"] becomes {a, null, b}.
                    for (int i = 0, l = config.length; i < l; i++) {
                        tmp = array.getString(i);
                        if (!TextUtils.isEmpty(tmp)) {
                            config[i] = tmp;
                        }
                    }
                    result.configs = config;
                }

                if (obj.has("presell") && !obj.isNull("presell")) {
                    result.presell = PresellInfo.fromJson(obj.getJSONObject("presell"));
                }

                return result;
            }
        } catch (JSONException e) {
            Logger.error(Product.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }


    /**
     * Returns wmsCodes[0] when the array is non-null and EmptyUtils.isEmpty reports its list view
     * as non-empty; otherwise returns an empty string.
     */
    public static String getFirstCode(String[] wmsCodes) {
        if (wmsCodes != null && !EmptyUtils.isEmpty(Arrays.asList(wmsCodes))) {
            return wmsCodes[0];
        }
        return "";
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are skipped.
     */
    private void addIfNotEmpty(String text, List<String> container) {
        if (!TextUtils.isEmpty(text)) {
            container.add(text);
        }
    }

    public Product()
    {

    }
    /**
     * Must read in writeToParcel's order, and brand comes last, read with Brand's class loader.
     * Fields not written there, such as originPrice, saleState, wmsCodes, configs and presell,
     * come back with their declaration defaults.
     */
    Product(Parcel parcel)
    {
        id = parcel.readString();
        itemId = parcel.readString();
        soldCount = parcel.readString();
        readCount = parcel.readString();
        categoryName = parcel.readString();
        shortName = parcel.readString();
        longName = parcel.readString();
        mainPic = parcel.readString();
        pic1 = parcel.readString();
        pic2 = parcel.readString();
        pic3 = parcel.readString();
        pic4 = parcel.readString();
        price = parcel.readString();
        orginPrice = parcel.readString();
        itemDesc = parcel.readString();
        itemCount = parcel.readString();
        itemTags = parcel.readString();
        buyLimit = parcel.readString();
        brand = parcel.readParcelable(Brand.class.getClassLoader());
    }

    /**
     * Collects pic1 to pic4 in order and leaves out empty ones; mainPic is not included. With pic1
     * "a", pic2 "", pic3 "c" and pic4 null, the list is [a, c].
     */
    public List getPictures() {
        ArrayList pics = new ArrayList();

        addIfNotEmpty(pic1, pics);
        addIfNotEmpty(pic2, pics);
        addIfNotEmpty(pic3, pics);
        addIfNotEmpty(pic4, pics);
        return pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the contract the Parcel constructor reads by, so a new field must go in at
        // the same position in both.
        parcel.writeString(id);
        parcel.writeString(itemId);
        parcel.writeString(soldCount);
        parcel.writeString(readCount);
        parcel.writeString(categoryName);
        parcel.writeString(shortName);
        parcel.writeString(longName);
        parcel.writeString(mainPic);
        parcel.writeString(pic1);
        parcel.writeString(pic2);
        parcel.writeString(pic3);
        parcel.writeString(pic4);
        parcel.writeString(price);
        parcel.writeString(orginPrice);
        parcel.writeString(itemDesc);
        parcel.writeString(itemCount);
        parcel.writeString(itemTags);
        parcel.writeString(buyLimit);

        // always written (null included) so the reading constructor stays aligned
        parcel.writeParcelable(brand, flags);
    }
}
