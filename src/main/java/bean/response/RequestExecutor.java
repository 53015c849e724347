/*
 * Runs an ApiRequest through HttpFetcher and turns the outcome into a ServiceResponse object on
 * every path. A transport failure gives HTTP_ERROR, and any other exception gives
 * DATA_PARSE_ERROR.
 */
package bean.response;

import android.text.TextUtils;

import bean.api.ApiRequest;

import com.talrito.util.Logger;
import com.weltavik.spring.common.ServiceStatus;

/**
 * 请求执行器，用于与服务器通讯
 */
public class RequestExecutor {

	private final static String TAG = RequestExecutor.class.getSimpleName();

	/**
	 * 执行请求
	 */
	public static ServiceResponse execute(ApiRequest request) {
		ServiceResponse response = null;
		try {
			String resp = new HttpFetcher().fetchData(request.getUrl(), request.getCharset(), request.getMethod(),
					request.getHeaders(), request.getBody());
			Logger.debug(TAG, "server response:" + resp);
			// An empty or null body, including the null HttpFetcher returns for a non-200 status,
			// yields a default ServiceResponse instead of a parse.
			if (!TextUtils.isEmpty(resp)) {
				response = request.parseResponse(resp);
			} else {
				response = new ServiceResponse();
			}
			// This overwrites any status code set by parseResponse but leaves its errorCode and
			// errorMsg untouched.
			response.setStatusCode(ServiceStatus.SERVICE_OK.getCode());
		} catch (RequestException e) {
			Logger.error(TAG, "executeRequest error", e);
			response = new ServiceResponse();
			response.setStatus(ServiceStatus.HTTP_ERROR);
		} catch (Exception e) {
			Logger.error(TAG, "resolveResponseData error", e);
			response = new ServiceResponse();
			response.setStatus(ServiceStatus.DATA_PARSE_ERROR);
		}

		return response;
	}
}
