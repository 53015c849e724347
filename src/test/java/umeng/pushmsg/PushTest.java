/*
 * Checks how pushed content reaches its screen while the app counts as not running. Launch extras
 * and notification clicks are fed in. started() then reads the application's started intents in
 * order, skipping the ones the main screen opens by itself, until the wanted screen appears.
 * Reading an intent consumes it, so each assertion has to look for screens in the order they are
 * started.
 */
package umeng.pushmsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.UMessage;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.ui.main.MainActivity;
import com.weltavik.spring.ui.orderdetail.OrderDetailActivity;
import com.weltavik.spring.ui.productdetail.ProductDetailActivity;
import com.weltavik.spring.ui.webbrowser.WebBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class PushTest {

    private Application app;

    @Before
    public void appNotRunning() {
        app = RuntimeEnvironment.getApplication();
        // Each test begins with the app marked not running, which decides whether a notification
        // click starts MainActivity first.
        PushReceiver.setAppRunning(app, false);
    }

    private static UMessage message(String key, String value) {
        UMessage msg = new UMessage();
        // The push payload travels in the message's extra map, with one key and value per message
        // here.
        msg.extra.put(key, value);
        return msg;
    }

    /** The first screen of this class that the app started, among those the main screen opens by itself. */
    private Intent started(Class<?> screen) {
        // Drains the application's started intents one by one, dropping those for other screens,
        // and throws once the queue is empty.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** A launch extra naming a product opens it over the main screen. */
    @Test
    public void launchExtraOpensPushedScreen() {
        Intent launch = new Intent(app, MainActivity.class).putExtra("key_product_id", "1001");
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent next = started(ProductDetailActivity.class);
        assertEquals("1001", next.getStringExtra("key_product_id"));
    }

    /** A notification click starts the app first when it is not running, else opens the screen at once. */
    @Test
    public void notificationClickOpensPushedScreen() {
        String url = "http://localhost/h5/event";
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, message("key_url", url));
        // Because the app is not running, the click starts MainActivity, and building it with that
        // intent is what opens the web page for the pushed url.
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        assertEquals(url, started(WebBrowserActivity.class).getStringExtra("key_url"));

        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, message("key_order_id", "77"));
        // With MainActivity now built, the order click leads to OrderDetailActivity carrying the
        // pushed order id.
        assertEquals("77", started(OrderDetailActivity.class).getStringExtra("key_order_id"));
    }
}
