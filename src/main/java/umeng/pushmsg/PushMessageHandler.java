/*
 * Routes one pushed key/value pair to a screen through Navigator. When the app is not running, it
 * hands the pair to MainActivity instead.
 */
package umeng.pushmsg;

import android.content.Context;
import android.content.Intent;

import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.ui.main.MainActivity;

/**
 * Opens the screen that one pushed key/value pair names: "key_url" a web page, "key_product_id" a
 * product, "key_order_id" an order. Other keys and empty values are not handled.
 */
public class PushMessageHandler {

    /**
     * With appRunning false the main screen is started first, carrying the pair, and opens the
     * screen itself. Returns true when the key names a screen.
     */
    public static boolean handle(String key, String value, Context context, boolean appRunning) {
        if (key == null || value == null || value.length() == 0) {
            return false;
        }
        // Checked before anything starts, so an unknown key never launches the main screen and the
        // caller can try its next pair.
        if (!key.equals("key_url") && !key.equals("key_product_id") && !key.equals("key_order_id")) {
            return false;
        }
        if (!appRunning) {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because the context may not be an Activity, as with a
            // notification click.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(key, value);
            context.startActivity(intent);
        } else if (key.equals("key_url")) {
            Navigator.openUrl(context, value);
        } else if (key.equals("key_product_id")) {
            // The third argument is left null, since the push carries only the product id.
            Navigator.openProduct(context, value, null);
        } else {
            Navigator.openOrderDetail(context, value);
        }
        return true;
    }
}
