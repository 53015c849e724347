/*
 * Starts a JDK HttpServer on a free local port for each test and points both the app's base URL
 * and the WeChat API address at it. answer registers a fixed status and body for a path and
 * records the last request body and Content-Type it received. The tests can then check both what
 * was sent and how RequestExecutor turns the reply into a ServiceResponse. tearDown stops the
 * server and restores the saved WeChat address.
 */
package bean.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import analytics.AppConfig;
import bean.User;
import bean.api.ProductListRequest;
import bean.api.SmsRequest;
import bean.wechat.WxAccessToken;
import bean.wechat.WxAccessTokenRequest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.common.ServiceStatus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import session.AppSession;

/**
 * RequestExecutor against a tiny local server: what reaches the server and how failures end.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class RequestExecutorTest {

    private HttpServer server;
    /**
     * Written by the server's handler and read by the test after execute returns.
     */
    private String lastBody;
    private String lastContentType;
    private String wxApiUrl;

    /**
     * Each call adds a context for path, and its handler answers every request on that path the
     * same way. Registering the same path twice on one server throws, so each test uses distinct
     * paths.
     */
    private void answer(String path, final int status, final String body) {
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream read = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Reads until read returns -1, draining the whole request body before replying.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    read.write(buffer, 0, n);
                }
                lastBody = read.toString("UTF-8");
                lastContentType = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] bytes = body.getBytes("UTF-8");
                // Passing bytes.length sends a fixed-length body. The status goes out as given,
                // for example 500.
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                // Closing the response stream ends the exchange.
                out.close();
            }
        });
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back on the next lines.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppConfig.setBaseUrl(base);
        // Saved before it is overwritten, so tearDown can restore it.
        wxApiUrl = AppConfig.WX_API_URL;
        AppConfig.WX_API_URL = base;
        AppSession.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
        // the WeChat address is read once per class load: later tests need the stand-in's back
        AppConfig.WX_API_URL = wxApiUrl;
    }

    @Test
    public void postAndWeixinRequestsReachTheConfiguredServer() {
        answer("/api/user/sms_msg_request/v1", 200, "{\"success\":true,\"data\":{\"user_id\":\"u1\"}}");
        // execute returns only after the reply, so lastBody and lastContentType are already set
        // for the asserts below.
        ServiceResponse sms = RequestExecutor.execute(new SmsRequest("13800000000"));
        assertEquals(Integer.valueOf(ServiceStatus.SERVICE_OK.getCode()), sms.getStatusCode());
        assertEquals("u1", ((User) sms.getData()).userId);
        assertTrue(lastBody, lastBody.contains("phone=13800000000"));
        assertTrue(lastContentType.startsWith("application/x-www-form-urlencoded"));

        // WxAccessTokenRequest takes its host from WX_API_URL, so it reaches the same local
        // server.
        answer("/sns/oauth2/access_token", 200, "{\"access_token\":\"t1\",\"openid\":\"o1\"}");
        ServiceResponse token = RequestExecutor.execute(new WxAccessTokenRequest("code1"));
        // The WeChat reply has no success field, yet this request type still reports success.
        assertTrue(token.success);
        assertEquals("o1", ((WxAccessToken) token.getData()).openid);
    }

    @Test
    public void httpErrorAndUnparsableBodyEndAsFailures() {
        answer("/api/item/get_item_list/v1", 500, "oops");
        // A 500 status becomes HTTP_ERROR; the body "oops" is not read as JSON.
        ServiceResponse httpError = RequestExecutor.execute(new ProductListRequest(1, 20));
        assertEquals(Integer.valueOf(ServiceStatus.HTTP_ERROR.getCode()), httpError.getStatusCode());
        assertFalse(httpError.success);

        answer("/api/user/sms_msg_request/v1", 200, "<html>not json</html>");
        // A 200 reply whose body is not JSON gives DATA_PARSE_ERROR instead of an exception.
        ServiceResponse parseError = RequestExecutor.execute(new SmsRequest("1"));
        assertEquals(Integer.valueOf(ServiceStatus.DATA_PARSE_ERROR.getCode()), parseError.getStatusCode());
        assertFalse(parseError.success);
    }
}
