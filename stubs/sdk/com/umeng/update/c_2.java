package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the Umeng update agent (obfuscated name c_2, as the app calls it). The installed
 * version is always the newest, so an update check never offers an update and never shows the
 * dialog: the dialog listener is kept but never called.
 */
public final class c_2 {

    static String appKey;
    static boolean updateOnlyWifi = true;
    static boolean autoPopup = true;
    static UmengDialogButtonListener dialogListener;
    static int checks;

    private c_2() {
    }

    /** App key. */
    public static void a(String key) {
        appKey = key;
    }

    /** Update only on Wi-Fi. */
    public static void b(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    /** Show the update dialog by itself. */
    public static void c(boolean popup) {
        autoPopup = popup;
    }

    /** Listener for the update dialog's buttons. */
    public static void a(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    /** Checks for an update: there is none. */
    public static void a(Context context) {
        checks++;
    }
}
