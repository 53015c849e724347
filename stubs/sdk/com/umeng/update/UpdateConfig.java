package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's configuration.
 */
public final class UpdateConfig {

    static boolean debug;

    private UpdateConfig() {
    }

    /** Debug logging on or off. */
    public static void setDebug(boolean debugMode) {
        debug = debugMode;
    }
}
