/*
 * Static settings shared by the whole process, with no locking. setBaseUrl sets every
 * server-derived address in one pass and adds the server host to trustedDomains. setDebugIp goes
 * through the same path, so both leave the same fields in step. The remaining fields are plain
 * storage that nothing here reads.
 */
package analytics;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide settings. The server address is set once at start (setBaseUrl) or replaced by the
 * debug address (setDebugIp); the web page addresses, the app's URL prefix and the trusted cookie
 * domains follow it.
 */
public class AppConfig {

    public static boolean debug = false;

    /**
     * App secret from the native library. It is the salt of every request sign:
     * sign = md5(tp + appSecret).
     */
    public static String appSecret = "";

    /**
     * Empty until setBaseUrl runs, and every derived address below stays empty until then too.
     */
    public static String BASE_URL = "";

    /**
     * Host of the WeChat web API used by the WeChat sign-in requests. The system property
     * weltavik.wx.api replaces it, so that runs and tests point it at this machine.
     */
    public static String WX_API_URL = System.getProperty("weltavik.wx.api", "https://api.weixin.qq.com");

    /**
     * URLs (e.g. scanned QR codes) that start with this prefix are the app's own.
     */
    public static String DOMAIN = "";

    /**
     * Product detail pages: productUrl + the product's item_desc.
     */
    public static String productUrl = "";

    public static String SHARE_URL = "";
    public static String ORDER_LIST_URL = "";
    public static String PAGE_ORDER = "";
    public static String PAGE_FAVORITE = "";
    public static String PAGE_FEEDBACK = "";
    public static String PAGE_ABOUT = "";

    /**
     * Cookie domains whose login cookies are accepted. A cookie set without a Domain attribute
     * gets the request host, with ".local" appended to a host without a dot.
     */
    public static Set<String> trustedDomains = new HashSet<String>();

    // 短信验证码发送时间与剩余倒计时（秒）
    public static long smsSendTime = 0;
    public static int smsCountdown = 0;

    /**
     * Call this before any page address is read. A null baseUrl stores null in BASE_URL, DOMAIN
     * and productUrl, makes each page address begin with the text null, and adds no domain.
     */
    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
        DOMAIN = baseUrl;
        productUrl = baseUrl;
        SHARE_URL = baseUrl + "/h5/share";
        ORDER_LIST_URL = baseUrl + "/h5/order_list";
        // Copies ORDER_LIST_URL, so this line must come after the one that sets it.
        PAGE_ORDER = ORDER_LIST_URL;
        PAGE_FAVORITE = baseUrl + "/h5/favorite";
        PAGE_FEEDBACK = baseUrl + "/h5/feedback";
        PAGE_ABOUT = baseUrl + "/h5/about";

        // Only the host is trusted; scheme, port and path are dropped. This method only adds to
        // the set, so hosts from earlier calls stay in it.
        String host = baseUrl == null ? null : Uri.parse(baseUrl).getHost();
        if (host != null) {
            trustedDomains.add(host);
            // A single-label host such as myhost adds both myhost and myhost.local, which matches
            // the host given to a cookie set without a Domain attribute.
            if (!host.contains(".")) {
                trustedDomains.add(host + ".local");
            }
        }
    }

    /**
     * The debug address typed in the mine tab ("http://host:port") replaces the server address.
     */
    public static void setDebugIp(String debugIp) {
        // Has every effect of setBaseUrl, including a new trusted host kept alongside the old
        // ones.
        setBaseUrl(debugIp);
    }
}
