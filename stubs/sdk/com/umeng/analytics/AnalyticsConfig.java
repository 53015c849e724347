package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics configuration.
 */
public final class AnalyticsConfig {

    static String appKey;
    static boolean encrypt;

    private AnalyticsConfig() {
    }

    /** App key. */
    public static void setAppkey(String key) {
        appKey = key;
    }

    /** Encrypt the logs. */
    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }
}
