/*
 * Sets the shared contract for HTTP requests: subclasses supply the path, base URL, parameters,
 * query string and response parsing, and this class combines them into the URL, headers and body.
 * getUrl must run first, because it calls ensureInitialized, which always throws here, so a usable
 * subclass has to override ensureInitialized to build its parameters. GET requests carry the query
 * string in the URL and POST requests carry it as the body, never both.
 */
package bean.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import bean.response.ServiceResponse;

public abstract class ApiRequest {

    protected abstract String getPath();

    public abstract Map getParams();

    /**
     * 验证初始化，根据业务参数生成sign等参数
     */
    protected void ensureInitialized() {
        // This default refuses to run without initialisation, and SignedRequest overrides it with
        // its signing setup.
        throw new RuntimeException("request not initialize");
    }

    protected abstract String getBaseUrl();

    public abstract ServiceResponse parseResponse(String json) throws JSONException;

    /**
     * 请求方法，有GET/POST之分
     * GET请求的QueryString合并到url后面
     *
     * @return 请求方法
     */
    public String getMethod() {
        return "GET";
    }

    /**
     * 根据请求参数，生成queryString，如 a=1&b=2
     *
     * @return query string
     */
    public abstract String getQueryString();

    /**
     * 生成完整的url，针对不同的请求方式需要稍微处理，比如GET的多个查询参数，需要拼接到一个url后
     *
     * @return 完整的url（带host）
     */
    public String getUrl() {
        ensureInitialized();
        String url = getBaseUrl() + getPath();
        // GET带query参数
        if (getMethod().equals("GET") && !TextUtils.isEmpty(getQueryString()))
            url = url + "?" + getQueryString();

        return url;
    }

    /**
     * @return 返回编码方式
     */
    public String getEncoding() {
        return "UTF-8";
    }

    /**
     * @return 响应的字符集
     */
    public String getCharset() {
        return getEncoding();
    }

    /**
     * @return POST请求头：表单内容类型
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=" + getEncoding());
        return headers;
    }

    /**
     * POST的请求体即queryString，GET没有请求体
     *
     * @return 请求体
     */
    public String getBody() {
        return getMethod().equals("POST") ? getQueryString() : null;
    }
}
