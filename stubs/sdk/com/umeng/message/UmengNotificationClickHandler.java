package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Stand-in for the Umeng push SDK's notification click handler. handleMessage is what a click on a
 * pushed notification runs: the app is launched with the message's extras as string intent extras.
 */
public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        // Always launches the app; the real handler follows the message's after_open action.
        launchApp(context, msg);
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> e : msg.extra.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        context.startActivity(intent);
    }
}
