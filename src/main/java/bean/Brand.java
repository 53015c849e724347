/*
 * Maps brand JSON onto string fields and moves a Brand through a Parcel with the same nine strings
 * in a fixed order. Every field starts as "" and fromJson fills only the keys that are present, so
 * nothing is left null after parsing.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrito.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A brand, from an element of the brand list or a product's "item_brand". Absent keys read as "".
 */
public class Brand implements Parcelable {

    /**
     * Android finds the creator of a Parcelable through this public static field named CREATOR.
     */
    public static final Creator CREATOR = new BrandCreator();

    public String brandId = "";
    public String brandName = "";
    public String logoPic = "";//品牌logo
    public String coverPic = "";//品牌列表封面
    public String bannerPic = "";//品牌详情大图
    public String description = "";
    public String summary = "";//门店地址
    public String latitude = "";//纬度
    public String longitude = "";//经度

    public Brand() {
    }

    /**
     * The read order must match writeToParcel.
     */
    Brand(Parcel parcel) {
        // The first value read is brandId; each later read takes the next string in
        // writeToParcel's order.
        brandId = parcel.readString();
        brandName = parcel.readString();
        logoPic = parcel.readString();
        coverPic = parcel.readString();
        bannerPic = parcel.readString();
        description = parcel.readString();
        summary = parcel.readString();
        latitude = parcel.readString();
        longitude = parcel.readString();
    }

    /**
     * A null object or a JSONException gives null.
     */
    public static Brand fromJson(JSONObject obj) {
        // A null object gives null without logging.
        if (obj == null) {
            return null;
        }
        try {
            Brand brand = new Brand();
            // has guards every key, so an absent key keeps "". A value that getString cannot
            // return as text throws JSONException, and the whole brand becomes null rather than
            // one empty field.
            brand.brandId = obj.has("brand_id") ? obj.getString("brand_id") : "";
            brand.brandName = obj.has("brand_name") ? obj.getString("brand_name") : "";
            brand.logoPic = obj.has("logo_pic") ? obj.getString("logo_pic") : "";
            brand.coverPic = obj.has("cover_pic") ? obj.getString("cover_pic") : "";
            brand.bannerPic = obj.has("banner_pic") ? obj.getString("banner_pic") : "";
            brand.description = obj.has("description") ? obj.getString("description") : "";
            brand.summary = obj.has("summary") ? obj.getString("summary") : "";
            // Latitude and longitude stay as text; callers parse them.
            brand.latitude = obj.has("latitude") ? obj.getString("latitude") : "";
            brand.longitude = obj.has("longitude") ? obj.getString("longitude") : "";
            return brand;
        } catch (JSONException e) {
            Logger.error(Brand.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine writeString calls in this order must match the nine reads in the Parcel
        // constructor.
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(logoPic);
        dest.writeString(coverPic);
        dest.writeString(bannerPic);
        dest.writeString(description);
        dest.writeString(summary);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }
}
