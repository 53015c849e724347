/*
 * Runs request classes under Robolectric without a network: the URL, params, body and headers are
 * read from the request objects, and parseResponse is fed JSON strings directly. setUp fixes the
 * secret, the base URL and a two-part region, so the expected query holds cu_province, cu_city and
 * an empty cu_district.
 */
package bean.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import analytics.AppConfig;
import bean.Product;
import bean.User;
import bean.response.ServiceResponse;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.common.ServiceStatus;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import session.AppSession;

/**
 * Request signing, query/body building and the response envelope.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class SignedRequestTest {

    @Before
    public void setUp() {
        AppConfig.appSecret = "s3cret";
        AppConfig.setBaseUrl("http://127.0.0.1:9");
        // The session must exist before requests are built, because the expected cu_* parameters
        // come from its stored region.
        AppSession.init(RuntimeEnvironment.getApplication());
        // Only province and city are given, so getRegion returns "" for the district, which shows
        // up as an empty cu_district.
        AppSession.getInstance().setCurrentLocation(new String[]{"广东", "深圳"});
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // %032x keeps leading zeros, giving the 32-digit lowercase hex form of the digest.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void getSignsAndSortsQuery() throws Exception {
        ProductListRequest request = new ProductListRequest(2, 20);
        String url = request.getUrl();

        // Parameters appear sorted by name, with values percent-encoded as UTF-8, so sign comes
        // before tp.
        assertTrue(url, url.startsWith("http://127.0.0.1:9/api/item/get_item_list/v1?"
                + "client_channel=weltavik_key_android_v1&cu_city=%E6%B7%B1%E5%9C%B3&cu_district="
                + "&cu_province=%E5%B9%BF%E4%B8%9C&pageNo=2&pageSize=20&sign="));
        // tp is not fixed in advance, so it is read back from the request's own params.
        String tp = (String) request.getParams().get("tp");
        assertTrue(url.endsWith("&tp=" + tp));
        // The sign covers only tp and the secret, not the other parameters.
        assertEquals(md5(tp + "s3cret"), request.getParams().get("sign"));
        // A GET request has no body.
        assertNull(request.getBody());
    }

    @Test
    public void postSendsParamsAsFormBody() {
        SmsRequest request = new SmsRequest("13800000000");
        String url = request.getUrl();

        assertEquals("http://127.0.0.1:9/api/user/sms_msg_request/v1", url);
        // A POST puts the whole query string in the body and leaves the URL without one.
        assertEquals(request.getQueryString(), request.getBody());
        // The & on both sides means phone is neither the first nor the last parameter.
        assertTrue(request.getBody().contains("&phone=13800000000&"));
        assertTrue(request.getHeaders().get("Content-Type").startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void envelopeGivesListObjectOrRawData() throws Exception {
        // A list request turns a data array into a List of Product and keeps count.
        ServiceResponse list = new ProductListRequest(1, 20).parseResponse(
                "{\"success\":true,\"count\":2,\"data\":[{\"item_id\":\"a\"},{\"item_id\":\"b\"}]}");
        assertTrue(list.success);
        assertEquals(2, list.count);
        assertEquals("b", ((Product) ((List) list.getData()).get(1)).itemId);

        ServiceResponse object = new SmsRequest("1").parseResponse(
                "{\"success\":true,\"data\":{\"user_id\":\"u1\"}}");
        assertEquals("u1", ((User) object.getData()).userId);

        // This request keeps data as it arrives, here the string "42".
        ServiceResponse raw = new CartJoinRequest(new Product()).parseResponse(
                "{\"success\":true,\"data\":\"42\"}");
        assertEquals("42", raw.getData());
    }

    @Test
    public void envelopeFailureKeepsServerMessage() throws Exception {
        ServiceResponse response = new SmsRequest("1").parseResponse(
                "{\"success\":false,\"msg\":\"验证码错误\"}");
        assertFalse(response.success);
        assertEquals("验证码错误", response.message);
        // success false maps to API_NO_DATA, and msg is kept as message.
        assertEquals(Integer.valueOf(ServiceStatus.API_NO_DATA.getCode()), response.getStatusCode());

        try {
            // An object where an array is expected comes out of parseResponse as a JSONException,
            // not as a failed response.
            new ProductListRequest(1, 20).parseResponse("{\"success\":true,\"data\":{\"item_id\":\"a\"}}");
            fail("a list request needs an array");
        } catch (JSONException expected) {
        }
    }
}
