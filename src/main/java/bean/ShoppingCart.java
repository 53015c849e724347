/*
 * Parses the whole shopping cart response: totals and postage text, a flat list of cart items, and
 * a list of shop summaries. The nested CartItem.fromJson builds the cart items and is also called
 * from CartGroup, while ShopCartSummary.fromJson builds the summaries. CartItem also moves a fixed
 * set of its strings through a Parcel via CartItemCreator.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrito.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCart {
    public String totalSize = "";
    public String totalPrice = "";
    public String postageDesc = "";
    /**
     * Holds CartItem objects; stays null when the cart key is missing or JSON null.
     */
    public List items;
    /**
     * Null when shop_carts is missing or JSON null.
     */
    public List<ShopCartSummary> shopCarts;

    /**
     * Returns null only for null input. A JSONException is logged and the cart built so far is
     * still returned, so callers can get partly filled data. For example, if the third cart
     * element is not an object, items holds the first two and shopCarts stays null because that
     * block is never reached.
     */
    public static final ShoppingCart fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        ShoppingCart cart = new ShoppingCart();
        try {
            if (obj.has("total_size")) {
                cart.totalSize = obj.getString("total_size");
            }
            if (obj.has("total_price")) {
                cart.totalPrice = obj.getString("total_price");
            }
            if (obj.has("postage_desc")) {
                cart.postageDesc = obj.getString("postage_desc");
            }

            CartItem item;
            if (obj.has("cart") && !obj.isNull("cart")) {
                JSONArray array = obj.getJSONArray("cart");
                if (array != null) {
                    if (cart.items == null) {
                        cart.items = new ArrayList();
                    }
                    for (int i = 0, l = array.length(); i < l; i++) {
                        // Elements that CartItem.fromJson turns into null are skipped. A
                        // non-object element throws here in getJSONObject, before CartItem is
                        // called.
                        item = CartItem.fromJson(array.getJSONObject(i));
                        if (item != null) {
                            cart.items.add(item);
                        }
                    }
                }
            }

            if (obj.has("shop_carts") && !obj.isNull("shop_carts")) {
                JSONArray array = obj.getJSONArray("shop_carts");
                if (array != null) {
                    if (cart.shopCarts == null) {
                        cart.shopCarts = new ArrayList<ShopCartSummary>();
                    }
                    ShopCartSummary shopCart;
                    for (int j = 0, l = array.length(); j < l; j++) {
                        shopCart = ShopCartSummary.fromJson(array.getJSONObject(j));
                        if (shopCart != null) {
                            cart.shopCarts.add(shopCart);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error(cart.getClass().getSimpleName(), "obj from json ", e);
        }
        return cart;
    }

    /**
     * One cart row, parsed from JSON and parcelable. itemEvent, which fromJson sets, is inherited
     * rather than declared here.
     */
    public static class CartItem extends OrderItemBase implements Parcelable {
        public String cartItemId = "";
        public String itemId = "";
        public String userId = "";
        public String cartPrice = "";
        public String gmtCreated = "";
        public String isActive = "";
        public String mainPic = "";
        public String pic1 = "";
        public String gmtModified = "";
        public String shortName = "";
        public String deleted = "";
        public String wmsCode = "";
        public String price = "";
        public String buyLimit = "";
        public String itemCount = "";
        public String itemTags = "";
        /**
         * Starts true for every new item and is neither parsed nor parcelled, so a parcelled copy
         * is selected again.
         */
        public boolean selected = true;

        /**
         * CartItemCreator is how the platform rebuilds CartItem objects from a Parcel.
         */
        public static final Creator CREATOR = new CartItemCreator();

        /**
         * Returns null for null input or any JSONException, and absent keys keep the empty-string
         * defaults. The JSON id goes to cartItemId, and item_pic1 is the only picture key read.
         */
        public static final CartItem fromJson(JSONObject obj) {
            try {
                if (obj != null) {
                    CartItem result = new CartItem();
                    if (obj.has("id")) {
                        result.cartItemId = obj.getString("id");
                    }
                    if (obj.has("item_id")) {
                        result.itemId = obj.getString("item_id");
                    }
                    if (obj.has("user_id")) {
                        result.userId = obj.getString("user_id");
                    }
                    if (obj.has("cart_price")) {
                        result.cartPrice = obj.getString("cart_price");
                    }
                    if (obj.has("gmt_created")) {
                        result.gmtCreated = obj.getString("gmt_created");
                    }
                    if (obj.has("is_active")) {
                        result.isActive = obj.getString("is_active");
                    }
                    if (obj.has("main_pic")) {
                        result.mainPic = obj.getString("main_pic");
                    }
                    if (obj.has("item_pic1")) {
                        result.pic1 = obj.getString("item_pic1");
                    }
                    if (obj.has("gmt_modified")) {
                        result.gmtModified = obj.getString("gmt_modified");
                    }
                    if (obj.has("short_name")) {
                        result.shortName = obj.getString("short_name");
                    }
                    if (obj.has("deleted")) {
                        result.deleted = obj.getString("deleted");
                    }
                    if (obj.has("wms_code")) {
                        result.wmsCode = obj.getString("wms_code");
                    }
                    if (obj.has("price")) {
                        result.price = obj.getString("price");
                    }

                    if (obj.has("buy_limit")) {
                        result.buyLimit = obj.getString("buy_limit");
                    }

                    if (obj.has("item_count")) {
                        result.itemCount = obj.getString("item_count");
                    }
                    if (obj.has("item_tags")) {
                        result.itemTags = obj.getString("item_tags");
                    }

                    // item_event is parsed only when its value is non-null and non-empty. A
                    // non-object value then throws, and the whole item is lost.
                    if (obj.has("item_event") && !obj.isNull("item_event") && !TextUtils.isEmpty(obj.getString("item_event"))) {
                        result.itemEvent = ItemEvent.fromJson(obj.getJSONObject("item_event"));
                    }

                    return result;
                }
            } catch (JSONException e) {
                Logger.error(CartItem.class.getSimpleName(), "obj from json ", e);
            }
            return null;
        }

        public CartItem() {
        }

        /**
         * Reads the sixteen strings in writeToParcel's order. itemEvent, selected and the
         * inherited fields are not in the parcel, so a copy has selected true and the superclass's
         * initial values.
         */
        CartItem(Parcel parcel) {
            cartItemId = parcel.readString();
            itemId = parcel.readString();
            userId = parcel.readString();
            cartPrice = parcel.readString();
            gmtCreated = parcel.readString();
            isActive = parcel.readString();
            mainPic = parcel.readString();
            pic1 = parcel.readString();
            gmtModified = parcel.readString();
            shortName = parcel.readString();
            deleted = parcel.readString();
            wmsCode = parcel.readString();
            price = parcel.readString();
            buyLimit = parcel.readString();
            itemCount = parcel.readString();
            itemTags = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor; a field added to one but not the other
            // shifts every later read.
            dest.writeString(cartItemId);
            dest.writeString(itemId);
            dest.writeString(userId);
            dest.writeString(cartPrice);
            dest.writeString(gmtCreated);
            dest.writeString(isActive);
            dest.writeString(mainPic);
            dest.writeString(pic1);
            dest.writeString(gmtModified);
            dest.writeString(shortName);
            dest.writeString(deleted);
            dest.writeString(wmsCode);
            dest.writeString(price);
            dest.writeString(buyLimit);
            dest.writeString(itemCount);
            dest.writeString(itemTags);
        }
    }
}
