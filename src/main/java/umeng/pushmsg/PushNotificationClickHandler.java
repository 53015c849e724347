/*
 * Replaces the push library's default app launch, so a notification click can open a specific
 * screen.
 */
package umeng.pushmsg;

import android.content.Context;

import com.umeng.message.UMessage;
import com.umeng.message.UmengNotificationClickHandler;

import java.util.Map;

/**
 * A click on a pushed notification opens the screen that the message's extras name; a message
 * that names none just starts the app.
 */
public class PushNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void launchApp(Context context, UMessage msg) {
        // Pairs are tried in the map's iteration order. The first pair that handle accepts wins,
        // and the rest are ignored.
        for (Map.Entry<String, String> e : msg.extra.entrySet()) {
            if (PushMessageHandler.handle(e.getKey(), e.getValue(), context, PushReceiver.isAppRunning())) {
                return;
            }
        }
        // Falls back to the library's default launch.
        super.launchApp(context, msg);
    }
}
