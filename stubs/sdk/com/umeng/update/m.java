package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's configuration (obfuscated name m, as the app calls it).
 */
public final class m {

    static boolean debug;

    private m() {
    }

    /** Debug logging on or off. */
    public static void a(boolean debugMode) {
        debug = debugMode;
    }
}
