/*
 * Parses the home tab's JSON into three lists of BannerItem, one for each of the keys banner_list,
 * category_list and product_list, all through the same item parser. BannerItem is Parcelable so
 * that a single entry can travel in a Parcel. The Parcel constructor and writeToParcel must stay
 * in the same field order.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrito.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tab's banner data: pager banners, category shortcuts and banner product rows. The
 * lists are never null; an absent list is empty.
 */
public class Banner {

    /**
     * Raw lists; every element is a BannerItem added by addItems.
     */
    public List bannerItems = new ArrayList();
    public List categoryItems = new ArrayList();
    public List productItems = new ArrayList();

    /**
     * A null object or a JSONException gives null.
     */
    public static Banner fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // One malformed element anywhere rejects the whole banner, not just that list.
        try {
            Banner banner = new Banner();
            // optJSONArray gives null for an absent key or a non-array value, and addItems then
            // leaves that list empty.
            addItems(obj.optJSONArray("banner_list"), banner.bannerItems);
            addItems(obj.optJSONArray("category_list"), banner.categoryItems);
            addItems(obj.optJSONArray("product_list"), banner.productItems);
            return banner;
        } catch (JSONException e) {
            Logger.error(Banner.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }

    /**
     * Appends in array order, so the list keeps the server's order.
     */
    private static void addItems(JSONArray array, List items) throws JSONException {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws JSONException when an element is not an object. The
                // exception reaches fromJson, which logs it and returns null.
                items.add(BannerItem.fromJson(array.getJSONObject(i)));
            }
        }
    }

    /**
     * One banner entry. targetType tells what it opens ("product", "category", "brand" or
     * "url") and targetId which one (item id, category id, brand id or the page address).
     */
    public static class BannerItem implements Parcelable {

        /**
         * Android finds the creator of a Parcelable through a public static field named exactly
         * CREATOR.
         */
        public static final Creator CREATOR = new BannerItemCreator();

        public String title = "";
        public String imageUrl = "";
        public String targetId = "";
        public String targetType = "";

        public BannerItem() {
        }

        /**
         * The read order must match writeToParcel.
         */
        BannerItem(Parcel parcel) {
            title = parcel.readString();
            imageUrl = parcel.readString();
            targetId = parcel.readString();
            targetType = parcel.readString();
        }

        /**
         * Package-private and only reached through addItems. Each missing key falls back to its ""
         * default, so no field is ever null after parsing.
         */
        static BannerItem fromJson(JSONObject obj) {
            BannerItem item = new BannerItem();
            item.title = obj.optString("title", "");
            item.imageUrl = obj.optString("image_url", "");
            item.targetId = obj.optString("target_id", "");
            item.targetType = obj.optString("target_type", "");
            return item;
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
            // The write order, title, imageUrl, targetId, targetType, is the read order in the
            // Parcel constructor. Adding a field means changing both places.
            dest.writeString(title);
            dest.writeString(imageUrl);
            dest.writeString(targetId);
            dest.writeString(targetType);
        }
    }
}
