package com.weltavik.spring.common;

import android.app.Application;
import android.graphics.Bitmap;

import analytics.AppConfig;

import com.c.a.b.f_2;
import com.c.a.b.g_2;
import com.c.a.b.j;
import com.talrito.core.GlobalFlags;
import com.talrito.core.util.ManifestUtils;
import com.umeng.message.PushAgent;
import com.weltavik.spring.R;
import com.weltavik.spring.jinternal.Native;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;

import session.AppSession;
import umeng.pushmsg.PushNotificationClickHandler;

/**
 * Sets process-wide state before anything else runs: debug and server configuration, session,
 * cookie handling, push and image loading.
 */
public class GlobleApplication extends Application {

    public static boolean enabled = false;

    public com.c.a.b.d_2 imageOptions;

    public com.c.a.b.d_2 getImageOptions() {
        return imageOptions;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String channel = ManifestUtils.getMetaData(this, "UMENG_CHANNEL");
        // Only the DEBUG channel turns debug on. The flag must be set before the next line copies
        // it.
        if ("DEBUG".equals(channel)) {
            AppConfig.debug = true;

        }
        GlobalFlags.debugEnabled = AppConfig.debug;

        AppConfig.appSecret = Native.getAS();

        // The TEST channel points at the fixed test server. Every other channel takes its base URL
        // from Native.
        if ("TEST".equals(channel)) {
            AppConfig.setBaseUrl("http://test.app.example");
        } else {
            AppConfig.setBaseUrl(Native.getAD());
        }

        // AppSession must exist before LoginHelper or the popups call getInstance().
        AppSession.init(this);

        // LoginHelper casts CookieHandler.getDefault() to CookieManager, so this must be installed
        // before any login check or request.
        CookieHandler.setDefault(new CookieManager());

        // 初始化umeng push msg
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationClickHandler(new PushNotificationClickHandler());

        File cacheDir = com.c.a.c.h.a(getApplicationContext(),
                getString(R.string.sp_dir_storage) + "/imageloader/Cache");

        j config = new j(
                this)
                .a(480,800).a(10)
                .b(3)
                .a()
                .c(2 * 1024 * 1024).a(com.c.a.b.d_2.t())
                .a(new com.c.a.b.d.a_2(this, 6 * 1000, 10 * 1000))
                .a(new com.c.a.a.a.a.b_2(cacheDir));
        // The extra call is applied only in debug builds and must come before the configuration is
        // built.
        if (AppConfig.debug) {
            config.b();
        }
        com.c.a.b.h doConfig = config.c();

        g_2.a().a(doConfig);

        // imageOptions stays null until this runs, so getImageOptions() before onCreate returns
        // null.
        imageOptions = new f_2().a(true).b(true)
                .a(Bitmap.Config.RGB_565)
                .a(android.R.color.white)
                .b(android.R.color.white).a(true)
                .a(new com.c.a.b.c.b_2(100)).a();
    }

}
