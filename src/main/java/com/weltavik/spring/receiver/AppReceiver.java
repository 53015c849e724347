/*
 * Routes two broadcast actions. A scanned QR result is reported to analytics as a page event plus
 * a tracking call. A result URL is opened through Navigator. URLs that start with AppConfig.DOMAIN
 * are parsed first. A path containing the shop endpoint opens the shop named by its o2o_shop_id
 * query parameter. Any other such URL is opened with the force_login flag read from its query.
 * Actions other than these two are only logged.
 */
package com.weltavik.spring.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.widget.Toast;

import analytics.AppConfig;
import analytics.EventPage;
import analytics.EventTracker;

import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.common.Navigator;

import java.net.URL;

public class AppReceiver extends BroadcastReceiver {
    private static final String TAG = AppReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        Logger.info(TAG, "action:" + action);

        if (action.equals("action_qr_result")) {
            String result = intent.getStringExtra(Intent.EXTRA_TEXT);
            Logger.info(TAG, "result:" + result);

            EventPage.QRCODE.send(ctx);
            EventTracker.trackQrcode(ctx, result);

        } else if (action.equals("action_result_url")) {
            String resultUrl = intent.getStringExtra(Intent.EXTRA_TEXT);
            // A plain prefix test, so any URL whose text begins with the configured domain string
            // counts as ours, whatever follows it.
            boolean isOurUrl = resultUrl.startsWith(AppConfig.DOMAIN);
            Logger.info(TAG, "is it our url ?->" + isOurUrl + "//OurDomain:" + AppConfig.DOMAIN);
            if (isOurUrl) {
                try {
                    URL url = new URL(resultUrl);
                    UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(resultUrl);
                    // Uses a substring match on the path, so longer paths that contain this
                    // segment also take the shop branch.
                    if (url.getPath().contains("/api/shop/o2o/v1")) {
                        String id = sanitizer.getValue("o2o_shop_id");
                        // An empty or absent shop id only logs a warning, and nothing is opened.
                        if (!TextUtils.isEmpty(id)) {
                            Navigator.openShop(ctx, id);
                        } else {
                            Logger.warn(TAG, "shopId is null");
                        }
                    } else {
                        boolean forceLogin = false;
                        if (sanitizer.hasParameter("force_login")) {
                            // parseBoolean yields true only for "true" in any letter case, so
                            // values such as "1" or "yes" give false.
                            forceLogin = Boolean.parseBoolean(sanitizer.getValue("force_login"));
                        }

                        Navigator.openUrl(ctx, resultUrl, forceLogin);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "parse URL error!", e);
                    Toast.makeText(ctx, ctx.getString(R.string.unknow_qr_code), Toast.LENGTH_SHORT).show();
                }
            } else {
                // URLs from other domains are opened without parsing and never force a login.
                Navigator.openUrl(ctx, resultUrl, false);
            }
        }
    }
}
