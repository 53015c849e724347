/*
 * Keeps login state in the JVM cookie store and mirrors it into the session and the web view.
 * Login is decided from two cookies. Cookie strings are cached in the session and restored into an
 * empty store. isLoginNoToast remembers the last result so it broadcasts only when the state
 * flips. Every cookie method casts CookieHandler.getDefault() to CookieManager, so the application
 * must have installed one first.
 */
package com.weltavik.spring.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import analytics.AppConfig;

import bean.User;
import bean.response.ServiceResponse;

import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.PayManager;
import payment.PayStatus;

import session.AppSession;

public class LoginHelper {
    private static final String TAG = LoginHelper.class.getSimpleName();

    /**
     * Last login state seen by isLoginNoToast; it starts false, so the first logged-in check
     * counts as a change and broadcasts.
     */
    private static boolean loggedIn = false;

    /**
     * Runs a payment through PayManager with the order text and signature, then folds the returned
     * status into a ServiceResponse.
     */
    public static final ServiceResponse payWithAlipay(Activity activity,
            String orderSpec, String sign) {
        PayManager payManager = new PayManager(activity);
        PayStatus status = payManager.pay(orderSpec, sign);

        Logger.info(TAG, "aliPay---status:" + status + "//code:" + status.code
                + "//msg:" + status.message);

        ServiceResponse result = new ServiceResponse();
        // Only SUCCESS counts as success. Every status's message becomes the response message.
        result.success = (status == PayStatus.SUCCESS);
        result.message = status.message;

        return result;
    }

    /**
     * Refills an empty cookie store from the JSON array that cacheCookies saved under "sp_cks"; if
     * the store already holds cookies or the cache is empty, nothing happens.
     */
    public static void restoreCookies() {
        CookieStore cookieStore = ((CookieManager) CookieHandler.getDefault())
                .getCookieStore();
        List<HttpCookie> hcs = cookieStore.getCookies();
        String cache = AppSession.getInstance().getString("sp_cks", "");
        if (EmptyUtils.isEmpty(hcs) && !TextUtils.isEmpty(cache)) {
            JSONArray keys = null;
            try {
                keys = new JSONArray(cache);
                if (keys != null && keys.length() > 0) {
                    for (int i = 0; i < keys.length(); i++) {
                        // One cached string can parse into several cookies, and each is added with
                        // a null URI. A JSONException ends the restore, keeping only the cookies
                        // added before it.
                        List<HttpCookie> nhcs = HttpCookie.parse(keys.getString(i));
                        if (!EmptyUtils.isEmpty(nhcs)) {
                            for (HttpCookie hc : nhcs) {
                                cookieStore.add(null, hc);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.error(TAG, "setCacheCookie", e);
            }

        }
    }

    /**
     * Copies the first "user_id" cookie, if any, into the web view's cookie manager for webUrl so
     * pages see the native login; other cookies are not copied.
     */
    public static final void setWebCookie(String webUrl) {
        List<HttpCookie> hcs = ((CookieManager) CookieHandler.getDefault())
                .getCookieStore().getCookies();
        if (!EmptyUtils.isEmpty(hcs)) {
            for (HttpCookie hc : hcs) {
                if ("user_id".equals(hc.getName())) {
                    android.webkit.CookieManager.getInstance().setCookie(
                            webUrl, hc.toString());
                    Logger.debug(TAG, "setCookie---hcs is found,url:" + webUrl);
                    break;
                }
            }
        } else {
            Logger.warn(TAG, "setCookie---hcs is null");
        }
    }

    /**
     * Saves raw cookie strings as a JSON array under "sp_cks" for restoreCookies. A null or empty
     * list leaves the previous cache in place, and each other call replaces the whole array.
     */
    public static void cacheCookies(List<String> cookies) {
        if (!EmptyUtils.isEmpty(cookies)) {
            JSONArray array = new JSONArray();
            int index = 0;
            for (String key : cookies) {
                try {
                    // index advances only after a successful put, so a failed entry leaves no gap
                    // in the array.
                    array.put(index, key);
                    index++;
                } catch (JSONException e) {
                    Logger.error(TAG, "cacheCookie", e);
                }
            }
            AppSession.getInstance().putString("sp_cks", array.toString());
        }
    }

    /**
     * Returns the login state. When logged out, it shows a need-login message if the context is a
     * MessageHost and opens the login screen.
     */
    public static final boolean checkLogin(Context context) {
        boolean loginedStatus = isLoginNoToast(context);
        if (!loginedStatus) {
            if (context instanceof MessageHost) {
                ((MessageHost) context).showMessage(context
                        .getString(R.string.sp_tip_text_need_login));
            }
            Navigator.toLogin(context);
        }

        return loginedStatus;
    }

    public static void clearCache() {
        AppSession.getInstance().remove("sp_cks");
    }

    /**
     * Computes the state from cookies. Only when it differs from loggedIn does it update that
     * field and broadcast action_login_status with key_login_status under the app permission.
     */
    public static final boolean isLoginNoToast(Context context) {
        boolean status = isLogin();

        // 登录状态变化
        if (loggedIn != status) {
            loggedIn = status;

            if (loggedIn) {
                AppSession appSession = AppSession.getInstance();
                // Logged in with no user in the session: restore one from the "sp_u" JSON, reading
                // the object under the key "User". With a user present, its display string is
                // cached under "sp_u" instead.
                User user = appSession.getUser();
                if (user == null) {
                    String cacheUser = appSession.getString("sp_u", "");
                    if (!TextUtils.isEmpty(cacheUser)) {
                        try {
                            JSONObject jo = new JSONObject(cacheUser);
                            appSession.saveUser(User.fromJson(jo.getJSONObject(User.class
                                    .getSimpleName())));
                            Logger.info(TAG, "use cached userInfo,cacheUser:"
                                    + cacheUser);
                        } catch (JSONException e) {
                            Logger.error(TAG, "isLoginNoToast", e);
                        }
                    } else {
                        Logger.verbose(TAG, "cached userInfo is null");
                    }

                    // Cookies alone are not enough: with no user object the state is forced back
                    // to false, and the broadcast below then reports logged out.
                    if (appSession.getUser() == null) {
                        Logger.warn(TAG, "isLoginNoToast---user is null");
                        status = loggedIn = false;
                    }
                } else {
                    String sUser = user.toDisplayString();
                    AppSession.getInstance().putString("sp_u", sUser);
                    Logger.info(TAG, "cached userInfo,user:" + sUser);
                }
            }
            Intent intent = new Intent("action_login_status");
            intent.putExtra("key_login_status", loggedIn);
            context.sendBroadcast(intent, "android.weltavik.permission");
        }
        return status;
    }

    /**
     * Clears the JVM cookie store, the web view cookies, the cached cookie strings and the cached
     * user, then the whole session, in that order.
     */
    public static final void logout(Context context) {
        ((CookieManager) CookieHandler.getDefault()).getCookieStore()
                .removeAll();

        CookieSyncManager.createInstance(context);
        android.webkit.CookieManager.getInstance().removeAllCookie();

        clearCache();

        AppSession.getInstance().remove("sp_u");

        AppSession.getInstance().clear();
    }

    /**
     * Logged in only when both "user_id" and "is_login" cookies are present, unexpired and from a
     * domain in AppConfig.trustedDomains; debug mode accepts any domain. For example, a valid
     * user_id with an expired is_login leaves is_login false, so the result is false. An empty
     * store also gives false.
     */
    private static final boolean isLogin() {
        boolean status = false;

        List<HttpCookie> hcs = ((CookieManager) CookieHandler.getDefault())
                .getCookieStore().getCookies();
        if (!EmptyUtils.isEmpty(hcs)) {
            Logger.debug(TAG,
                    "isLogin---HttpCookie is not null---hcs.size:" + hcs.size());
            // 只有设定的COOKIE值(user_id)全部存在且不过期才算是登录状态
            Map<String, Boolean> checker = new HashMap<String, Boolean>();
            checker.put("user_id", false);
            checker.put("is_login", false);

            for (HttpCookie hc : hcs) {
                String name = hc.getName();
                String domain = hc.getDomain();

                boolean hasExpired = hc.hasExpired();

                Logger.debug(TAG, "---name:" + name
                        + "---domain:" + domain + "---hasExpired:" + hasExpired
                        + "---getCommentURL:" + hc.getCommentURL()
                        + "---getPath:" + hc.getPath()
                        + "---getDiscard:" + hc.getDiscard() + "---getPortlist:"
                        + hc.getPortlist() + "---getMaxAge:" + hc.getMaxAge()
                        + "---getSecure:" + hc.getSecure() + "---getVersion:"
                        + hc.getVersion() + "---getComment:" + hc.getComment()
                        + "---getMaxAge:" + hc.getMaxAge());

                // Cookies with other names are ignored. For a duplicate name, one qualifying copy
                // is enough to set its flag.
                if (checker.containsKey(name)
                        && (AppConfig.trustedDomains.contains(domain) || AppConfig.debug) && !hasExpired) {
                    checker.put(name, true);
                }
            }

            Set<Map.Entry<String, Boolean>> es = checker.entrySet();
            if (es != null) {
                // 如果集合是空的，这里就要加判定
                status = !es.isEmpty();
                for (Map.Entry<String, Boolean> e : es) {
                    boolean value = e.getValue();
                    Logger.debug(TAG, "entry key:" + e.getKey() + "---value:"
                            + value);
                    if (!value) {
                        status = false;
                        break;
                    }
                }
            }
        } else {
            Logger.debug(TAG, "isLogin---HttpCookie is null or length is 0");
        }

        return status;
    }
}
