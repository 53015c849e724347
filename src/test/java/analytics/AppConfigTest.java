package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weltavik.spring.AppTestRunner;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {

    /**
     * Login cookies from the configured server are trusted, and the web pages are served by it.
     */
    @Test
    public void followsConfiguredServer() throws Exception {
        for (String base : new String[]{"http://localhost:8123", "http://127.0.0.1:8124"}) {
            AppConfig.setBaseUrl(base);
            CookieManager cookies = new CookieManager();
            Map<String, List<String>> headers = Collections.singletonMap("Set-Cookie",
                    Collections.singletonList("user_id=7; Path=/"));
            cookies.put(new URI(base + "/api/user/login/v1"), headers);
            HttpCookie cookie = cookies.getCookieStore().getCookies().get(0);

            assertTrue(cookie.getDomain(), AppConfig.trustedDomains.contains(cookie.getDomain()));
            assertTrue(AppConfig.PAGE_ORDER.startsWith(base + "/"));
            assertEquals(base, AppConfig.DOMAIN);
        }
    }
}
