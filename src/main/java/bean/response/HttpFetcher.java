/*
 * Performs blocking HTTP requests with HttpURLConnection and returns the response body as a
 * string. fetchData wraps requestOnce in a loop of up to three attempts. It retries any
 * IOException for non-POST methods, but retries a POST only when the connection itself failed.
 * requestOnce logs response headers with cookie values masked and passes any Set-Cookie values to
 * LoginHelper.cacheCookies.
 */
package bean.response;

import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.weltavik.spring.common.LoginHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Web访问类
 */
public class HttpFetcher {

	private final static String TAG = HttpFetcher.class.getSimpleName();

	/**
	 * 执行一次请求
	 * 
	 * @return 请求结果
	 */
	private String requestOnce(String url, String charset, String method, Map<String, String> propertys, String body)
			throws IOException {
		Logger.debug(TAG, "url:" + url);
		URL realUrl = new URL(url);
		if (realUrl != null) {
			HttpURLConnection urlConn = (HttpURLConnection) realUrl.openConnection();
			if (urlConn != null) {
				// Both timeouts are 5000 ms, and hitting either raises an IOException that
				// fetchData may retry.
				urlConn.setConnectTimeout(5000);
				urlConn.setReadTimeout(5000);
				// Request properties and body are applied only for POST, so other methods ignore
				// propertys and body. method must be non-null or this equals call throws.
				if (method.equals("POST")) {
					urlConn.setDoOutput(true);
					urlConn.setDoInput(true);
					urlConn.setUseCaches(false);
					urlConn.setRequestMethod("POST");
					// 设置请求属性
					for (Map.Entry<String, String> property : propertys.entrySet()) {
						urlConn.setRequestProperty(property.getKey(), property.getValue());
						Logger.verbose(TAG, property.getKey()+":"+property.getValue());
					}

					// 提交表单
					OutputStream out = urlConn.getOutputStream();
					if (out != null) {
						PrintWriter printWriter = new PrintWriter(urlConn.getOutputStream());
						printWriter.write(body);
						printWriter.flush();
						out.close();
						if (printWriter != null) {
							printWriter.close();
						}
					}
				}
				try {
					// For 4xx and 5xx statuses HttpURLConnection throws here, so those responses
					// reach fetchData as IOExceptions.
					InputStream input = urlConn.getInputStream();
					// 获取头部信息
					Map<String, List<String>> header = urlConn.getHeaderFields();
					if (header != null) {
						for (Map.Entry<String, List<String>> entry : header.entrySet()) {
							String key = entry.getKey();
							List<String> vals = entry.getValue();
							if (!EmptyUtils.isEmpty(vals)) {
								for (String v : vals) {
									// 会话Cookie不写入日志
									String logValue = "Set-Cookie".equalsIgnoreCase(key) ? "***" : v;
									Logger.verbose(TAG, "HeadKey:" + key + "//HeadValue:" + logValue);
								}
							}
						}
						List<String> setCookies = header.get("Set-Cookie");
						if (!EmptyUtils.isEmpty(setCookies)) {
							LoginHelper.cacheCookies(setCookies);
						}

					}
					int responseCode = urlConn.getResponseCode();
					String result = null;
					// Any other non-200 status returns null without an exception, and fetchData
					// treats that as success.
					if (input != null && responseCode == HttpURLConnection.HTTP_OK) {
						BufferedReader reader = new BufferedReader(new InputStreamReader(input, charset));
						if (reader != null) {
							StringBuilder sb = new StringBuilder();
							String line = null;
							while ((line = reader.readLine()) != null) {
								// readLine drops line terminators, so a multi-line body is joined
								// with no separators.
								sb.append(line);
							}
							result = sb.toString();
							reader.close();
						}
					}

					if (input != null) {
						input.close();
					}

					return result;
				} finally {
					urlConn.disconnect();
				}
			}

		}
		return null;
	}

	/**
	 * 执行网络数据获取，失败时最多尝试3次；POST只在连接失败时重试
	 * 
	 * @throws RequestException 各次尝试均失败时
	 */
	public String fetchData(String urlStr, String charset, String method, Map<String, String> propertys, String body)
			throws RequestException {
		String result = null;
		boolean retry = true;// 默认需要尝试执行
		int times = 0;
		// Example: a GET that fails with IOException three times ends with retry still true and
		// throws. One that fails twice and then succeeds returns the third result.
		while (retry && times < 3) {
			times += 1;
			try {
				result = requestOnce(urlStr, charset, method, propertys, body);
				retry = false;
			} catch (IOException e) {
				Logger.error(TAG, "fetchData error", e);
				retry = true;// 异常时再执行
				// 已发出的POST不再重发，以免服务端重复处理
				if (method.equals("POST") && !(e instanceof ConnectException)) {
					break;
				}
			}
		}

		if (retry) {
			throw new RequestException("fetchData failed!!!");
		} else {
			return result;
		}
	}
}
