package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push agent: one per process, keeps the click handler and its settings.
 * Nothing is pushed by itself; a test delivers a notification click through
 * getNotificationClickHandler().handleMessage(context, message).
 */
public class PushAgent {

    private static PushAgent instance;

    private Context context;
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private String appKey;
    private boolean debugMode;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    public void setAppkeyAndSecret(String appKey, String secret) {
        // The secret is ignored here.
        this.appKey = appKey;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Registers the device for pushes: afterwards UmengRegistrar has its registration id. */
    public void enable() {
        // No network call: the id is made locally at once, while the real agent registers
        // asynchronously.
        UmengRegistrar.getRegistrationId(context);
    }
}
