/*
 * Configures process-wide state once at startup: onCreate reads the manifest channel to pick debug
 * mode and base URL, initialises the session, installs the default cookie manager that LoginHelper
 * reads, registers the push click handler and sets up the shared image loader. Screens fetch the
 * display options built at the end through getImageOptions.
 */
package com.weltavik.spring.common;

import android.app.Application;
import android.graphics.Bitmap;

import analytics.AppConfig;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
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

public class GlobleApplication extends Application {

    public static boolean appRunning = false;

    /**
     * Null until onCreate has run.
     */
    public DisplayImageOptions imageOptions;

    public DisplayImageOptions getImageOptions() {
        return imageOptions;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A "DEBUG" channel turns on debug output and a "TEST" channel swaps the base URL; any
        // other value, or none, keeps release behaviour.
        String channel = ManifestUtils.getMetaData(this, "UMENG_CHANNEL");
        if ("DEBUG".equals(channel)) {
            AppConfig.debug = true;

        }
        GlobalFlags.debugEnabled = AppConfig.debug;

        AppConfig.appSecret = Native.getAS();

        if ("TEST".equals(channel)) {
            AppConfig.setBaseUrl("http://test.app.example");
        } else {
            AppConfig.setBaseUrl(Native.getAD());
        }

        AppSession.init(this);

        // LoginHelper casts CookieHandler.getDefault() to CookieManager, so this must run before
        // any login check.
        CookieHandler.setDefault(new CookieManager());

        // 初始化umeng push msg
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationClickHandler(new PushNotificationClickHandler());

        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(),
                getString(R.string.sp_dir_storage) + "/imageloader/Cache");

        // Memory images are capped at 480x800, with 10 loader threads, a 2 * 1024 * 1024 =
        // 2,097,152 byte memory cache, 6000 ms connect and 10000 ms read timeouts, and a disk
        // cache with no size limit.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                this)
                .memoryCacheExtraOptions(480,800).threadPoolSize(10)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCacheSize(2 * 1024 * 1024).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(this, 6 * 1000, 10 * 1000))
                .diskCache(new UnlimitedDiskCache(cacheDir));
        // Relies on the channel check above having already set the flag.
        if (AppConfig.debug) {
            config.writeDebugLogs();
        }
        ImageLoader.getInstance().init(config.build());

        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888; white shows while loading or
        // for an empty URI.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(android.R.color.white)
                .showImageForEmptyUri(android.R.color.white).cacheInMemory(true)
                .displayer(new FadeInBitmapDisplayer(100)).build();
    }

}
