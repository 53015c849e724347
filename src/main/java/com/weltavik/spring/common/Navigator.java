/*
 * Static helpers that each build an explicit Intent to one screen, put the string-keyed extras
 * that screen reads, and hand it to start. start adds FLAG_ACTIVITY_NEW_TASK when the context is
 * not an activity, so the helpers also work from receivers and the application. Screens that
 * return a result are started with startActivityForResult and request code 0 instead. openBanner
 * and openUrl choose the target from the data, and handleIntent passes push extras to
 * PushMessageHandler.
 */
package com.weltavik.spring.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import analytics.AppConfig;
import bean.Banner;
import bean.Brand;

import com.weltavik.spring.share.SharePlatform;
import com.weltavik.spring.ui.addresslist.AddressListActivity;
import com.weltavik.spring.ui.branddetail.BrandDetailActivity;
import com.weltavik.spring.ui.location.LocationActivity;
import com.weltavik.spring.ui.login.LoginActivity;
import com.weltavik.spring.ui.orderdetail.OrderDetailActivity;
import com.weltavik.spring.ui.orderlist.OrderListActivity;
import com.weltavik.spring.ui.payresult.PayResultActivity;
import com.weltavik.spring.ui.productdetail.ProductDetailActivity;
import com.weltavik.spring.ui.productlist.ProductListActivity;
import com.weltavik.spring.ui.shoppingcart.ShoppingcartActivity;
import com.weltavik.spring.ui.store.StoreActivity;
import com.weltavik.spring.ui.webbrowser.WebBrowserActivity;
import com.weltavik.spring.wxapi.WXEntryActivity;

import umeng.pushmsg.PushMessageHandler;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class Navigator {

    /**
     * A context that is not an activity (a receiver, the application) starts a new task.
     */
    private static void start(Context context, Intent intent) {
        // Android refuses startActivity from a non-activity context unless the intent starts a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    public static void openNickname(Context context) {
        // Opened with forceLogin true, so the web screen closes for a logged-out user.
        openUrl(context, AppConfig.BASE_URL + "/h5/nickname", true);
    }

    /**
     * The messages page, in the web page screen like the mine tab's pages.
     */
    public static void openMessageCenter(Activity activity) {
        openUrl(activity, AppConfig.BASE_URL + "/h5/message", true);
    }

    public static void openAddress(Context context) {
        start(context, new Intent(context, AddressListActivity.class));
    }

    /**
     * The chosen address comes back to onActivityResult as the "addr" extra.
     */
    public static void openAddressPicker(Activity activity) {
        // Request code 0 is shared by the address and location pickers, so a caller starting both
        // must tell the results apart some other way.
        activity.startActivityForResult(new Intent(activity, AddressListActivity.class), 0);
    }

    public static void selectLocation(Fragment fragment) {
        // Started through the fragment so the result returns to the fragment's onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), LocationActivity.class), 0);
    }

    public static void reselectLocation(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LocationActivity.class), 0);
    }

    /**
     * Banner targets by type: a product, a category, a brand's products, else a web page (targetId
     * is then the address).
     */
    public static void openBanner(Context context, Banner.BannerItem item) {
        // Constant-first equals keeps a null targetType safe: it matches nothing and falls through
        // to the web page branch.
        if ("product".equals(item.targetType)) {
            // Banners carry no wms code, so null is passed.
            openProduct(context, item.targetId, null);
        } else if ("category".equals(item.targetType)) {
            // The api extra names the list's filter: "second_category" for a category banner,
            // "brand_id" for a brand banner, both with targetId as the id.
            openProductList(context, item.title, "second_category", item.targetId);
        } else if ("brand".equals(item.targetType)) {
            openProductList(context, item.title, "brand_id", item.targetId);
        } else {
            // Every other type, null included, opens targetId as a page with forceLogin false.
            openUrl(context, item.targetId);
        }
    }

    public static void openProductList(Context context, String title, String api, String id) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_category_api", api);
        intent.putExtra("key_category_id", id);
        start(context, intent);
    }

    public static void openProduct(Context context, String itemId, String wmsCode) {
        start(context, productIntent(context, itemId, wmsCode));
    }

    /**
     * goToCart: the page's cart button opens the cart (true) or closes the page (false).
     */
    public static void openProductDetail(Context context, String itemId, boolean goToCart, String wmsCode) {
        // Pages opened this way never count as opened from a brand page.
        openProductDetail(context, itemId, goToCart, false, wmsCode);
    }

    /**
     * fromBrand: opened from a brand page, whose brand row then returns there.
     */
    public static void openProductDetail(Context context, String itemId, boolean goToCart, boolean fromBrand,
            String wmsCode) {
        Intent intent = productIntent(context, itemId, wmsCode);
        intent.putExtra("key_is_go_cart", goToCart);
        intent.putExtra("key_is_from_brand_detail", fromBrand);
        start(context, intent);
    }

    private static Intent productIntent(Context context, String itemId, String wmsCode) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("key_product_id", itemId);
        // A null wmsCode is still put, so the screen reads it back as null.
        intent.putExtra("key_wmscode", wmsCode);
        return intent;
    }

    public static void openBrand(Context context, Brand brand) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        // The whole Brand object travels as the extra rather than just an id.
        intent.putExtra("key_brand_obj", brand);
        start(context, intent);
    }

    public static void openShop(Context context, String shopId) {
        Intent intent = new Intent(context, StoreActivity.class);
        // The shop id uses the standard EXTRA_TEXT key rather than a "key_" key, so StoreActivity
        // reads it there.
        intent.putExtra(Intent.EXTRA_TEXT, shopId);
        start(context, intent);
    }

    public static void openOrderDetail(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("key_order_id", orderId);
        start(context, intent);
    }

    public static void openPayResult(Context context, String orderId) {
        Intent intent = new Intent(context, PayResultActivity.class);
        // Same "key_order_id" extra as openOrderDetail.
        intent.putExtra("key_order_id", orderId);
        start(context, intent);
    }

    public static void toCart(Context context) {
        start(context, new Intent(context, ShoppingcartActivity.class));
    }

    /**
     * forceLogin: the page needs a logged-in user.
     */
    public static void openUrl(Context context, String url, boolean forceLogin) {
        // The order list address leads to the app's own order list screen.
        if (AppConfig.ORDER_LIST_URL.equals(url)) {
            // The native order list gets neither the URL nor the login flag.
            start(context, new Intent(context, OrderListActivity.class));
            return;
        }
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("key_url", url);
        // With forceLogin false this is false and the page loads for anyone.
        intent.putExtra("key_force_login", forceLogin);
        start(context, intent);
    }

    public static void openUrl(Context context, String url) {
        // Default for links that don't need a logged-in user, such as banners.
        openUrl(context, url, false);
    }

    public static void openGeoLocation(Context context, String geoUri) {
        // An implicit view intent: with no app able to handle the uri, startActivity throws
        // ActivityNotFoundException.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    /**
     * Shares a web page to WeChat friends or moments through the WeChat entry screen.
     */
    public static void share(Context context, SharePlatform platform, String description, String url,
            String title) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        // The platform enum is put as a Serializable extra under "key_is_share".
        intent.putExtra("key_is_share", platform);
        intent.putExtra("key_share_des", description);
        intent.putExtra("key_share_url", url);
        intent.putExtra("key_share_title", title);
        start(context, intent);
    }

    /**
     * Opens the screen named by the first pushed extra of an intent that reaches the main screen.
     */
    public static void handleIntent(Activity activity, Intent intent) {
        // getExtras is null for an intent without extras, and then nothing opens.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // "First" follows the bundle's iteration order, which need not match the order the
            // extras were put.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Only String values are offered; the first one PushMessageHandler accepts ends
                // the loop, so at most one screen is opened.
                if (value instanceof String && PushMessageHandler.handle(key, (String) value, activity, true)) {
                    return;
                }
            }
        }
    }
}
