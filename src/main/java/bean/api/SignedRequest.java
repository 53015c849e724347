/*
 * Adds signing, common parameters and JSON response handling on top of ApiRequest. When getUrl
 * runs, ensureInitialized fills one sorted map in order: a millisecond timestamp, the client
 * channel, an MD5 sign, the session region and finally the subclass's addParams entries.
 * getQueryString serialises that map for the URL or the body. parseResponse copies the envelope
 * fields into a ServiceResponse and passes data to parseData once or per array element, as
 * isListResponse and isRawData decide.
 */
package bean.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AppConfig;
import bean.response.ServiceResponse;
import com.talrito.util.Logger;
import com.talrito.util.Md5Utils;
import com.weltavik.spring.common.ServiceStatus;
import session.AppSession;

/**
 * 带业务签名的服务请求
 */

public abstract class SignedRequest extends ApiRequest {

    private static final String TAG = SignedRequest.class.getSimpleName();

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * A TreeMap keeps keys in String order, so parameters always appear alphabetically with
     * uppercase before lowercase. The map lives as long as the request, so a repeated
     * ensureInitialized overwrites the same keys.
     */
    private Map params = new TreeMap();

    private String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public ServiceResponse parseResponse(String json) throws JSONException {
        ServiceResponse serviceResponse = new ServiceResponse();
        JSONObject jsonObject = new JSONObject(json);

        // Each envelope field is copied only when present, and getInt or getString throws
        // JSONException when the value has the wrong type.
        if (jsonObject.has("count"))
            serviceResponse.count = jsonObject.getInt("count");
        if (jsonObject.has("code"))
            serviceResponse.code = jsonObject.getString("code");
        if (jsonObject.has("name"))
            serviceResponse.name = jsonObject.getString("name");
        // When success is present, true sets SERVICE_OK as the status code and false sets
        // API_NO_DATA. When it is absent, the status is left as ServiceResponse created it.
        if (jsonObject.has("success")) {
            serviceResponse.success = jsonObject.getBoolean("success");
            if (serviceResponse.success) {
                serviceResponse.setStatusCode(ServiceStatus.SERVICE_OK.getCode());
            } else {
                serviceResponse.setStatusCode(ServiceStatus.API_NO_DATA.getCode());
            }
        }

        if (jsonObject.has("msg"))
            serviceResponse.message = jsonObject.getString("msg");
        if (jsonObject.has("notice"))
            serviceResponse.notice = jsonObject.getString("notice");
        if (jsonObject.has("api_version"))
            serviceResponse.apiVersion = jsonObject.getString("api_version");
        // A missing or JSON-null data key leaves the response data unset.
        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
            if (!isListResponse()) {
                // Raw mode stores the data value whatever its JSON type. Otherwise the value must
                // be an object, and parseData's result, possibly null, is stored.
                serviceResponse.setData(isRawData() ? jsonObject.get("data") : parseData(jsonObject.getJSONObject("data")));
            } else {
                List<Object> list = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    Object obj = parseData(jsonArray.getJSONObject(i));
                    // Null results are skipped, so a three-element array with one null conversion
                    // gives a list of two.
                    if (obj != null)
                        list.add(obj);
                }
                serviceResponse.setData(list);
            }
        }

        return serviceResponse;
    }

    protected abstract Object parseData(JSONObject jsonObject);

    /**
     * The names go in as they are; getQueryString encodes them with every other value.
     */
    public Map putAddress(Map params, String province, String city, String district) {
        params.put("cu_province", province);
        params.put("cu_city", city);
        params.put("cu_district", district);

        return params;
    }

    private static String encode(String value) {
        try {
            // String.valueOf turns null into the text null before encoding. Spaces become + and
            // reserved characters become percent escapes, so a b&c becomes a+b%26c. If encoding
            // fails, the raw value is returned.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(TAG, "url parameter encode error", e);
            return value;
        }
    }

    protected abstract void addParams(Map<String, String> params);

    /**
     * By default data is treated as an array, and single-object endpoints override this to false.
     */
    protected boolean isListResponse() {
        return true;
    }

    protected boolean isRawData() {
        return false;
    }

    @Override
    protected final void ensureInitialized() {
        String tp = timestamp();
        params.put("tp", tp);
        params.put("client_channel", "weltavik_key_android_v1");
        // The sign is the MD5 of the timestamp text followed by AppConfig.appSecret, so sign and
        // tp must come from the same call.
        params.put("sign", Md5Utils.md5(tp + AppConfig.appSecret));

        // getRegion must return at least three elements, read as province, city and district.
        String[] address = AppSession.getInstance().getRegion();
        params = putAddress(params, address[0], address[1], address[2]);
        // addParams runs last, so a subclass can overwrite any common key, as CityRequest does
        // with the cu_ keys.
        addParams(params);
    }

    @Override
    public String getQueryString() {
        StringBuilder sb = new StringBuilder();
        int count = params.size();
        int i = 0;
        for (Object entry : params.entrySet()) {
            sb.append(((Map.Entry<String, String>) entry).getKey())
                    .append("=")
                    .append(encode(((Map.Entry<String, String>) entry).getValue()));
            // Only entries before the last get a trailing &, so three entries give a=1&b=2&c=3 and
            // an empty map gives an empty string.
            if (i < count - 1) {
                sb.append("&");
            }
            i++;
        }

        return sb.toString();
    }

    @Override
    public Map getParams() {
        return params;
    }

    @Override
    public String getBaseUrl() {
        return AppConfig.BASE_URL;
    }
}
