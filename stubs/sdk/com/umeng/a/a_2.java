package com.umeng.a;

/**
 * Stand-in for the Umeng analytics configuration (obfuscated name a_2, as the app calls it).
 */
public final class a_2 {

    static String appKey;
    static boolean encrypt;

    private a_2() {
    }

    /** App key. */
    public static void a(String key) {
        appKey = key;
    }

    /** Encrypt the logs. */
    public static void a(boolean enable) {
        encrypt = enable;
    }
}
