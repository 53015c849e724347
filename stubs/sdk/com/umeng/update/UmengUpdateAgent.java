package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the Umeng update agent. The installed
 * version is always the newest, so an update check never offers an update and never shows the
 * dialog: the dialog listener is kept but never called.
 */
public final class UmengUpdateAgent {

    static String appKey;
    static boolean updateOnlyWifi = true;
    static boolean autoPopup = true;
    static UmengDialogButtonListener dialogListener;
    static int checks;

    private UmengUpdateAgent() {
    }

    /** App key. */
    public static void setAppkey(String key) {
        appKey = key;
    }

    /** Update only on Wi-Fi. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    /** Show the update dialog by itself. */
    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    /** Listener for the update dialog's buttons. */
    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    /** Checks for an update: there is none. */
    public static void update(Context context) {
        // Only counts calls; the real agent queries Umeng's server.
        checks++;
    }
}
