/*
 * Holds one process-wide flag, which starts as false each time the process starts.
 */
package umeng.pushmsg;

import android.content.Context;

/**
 * Tells the push side whether the app's main screen is running. MainActivity sets it in onCreate
 * and clears it in onDestroy; a notification click reads it to decide whether the app must be
 * started first.
 */
public class PushReceiver {

    private static boolean appRunning = false;

    public static void setAppRunning(Context context, boolean running) {
        appRunning = running;
    }

    /**
     * Package-private, so only the push click path in this package reads it.
     */
    static boolean isAppRunning() {
        return appRunning;
    }
}
