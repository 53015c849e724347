package bean.wechat;

import analytics.AppConfig;
import bean.api.SignedRequest;
import bean.response.ServiceResponse;

import com.weltavik.spring.common.ServiceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WxRequest extends SignedRequest {

	@Override
	public ServiceResponse parseResponse(final String resp) throws JSONException {
		ServiceResponse serviceResponse = super.parseResponse(resp);
		// 微信接口直接返回数据，统一视为成功并解析整个响应
		serviceResponse.success = true;
		serviceResponse.setStatusCode(ServiceStatus.SERVICE_OK.getCode());

		// The raw text is parsed again as one JSON object; a body that is not an object throws
		// JSONException to the caller.
		// The subclass overload receives the whole body.
		serviceResponse.setData(parseResponse(new JSONObject(resp)));
		
		return serviceResponse;
	}

	/**
	 * 微信接口没有data信封，子类解析整个响应对象
	 */
	protected abstract Object parseResponse(JSONObject json);

	@Override
	protected Object parseData(JSONObject json) {
		return parseResponse(json);
	}

	@Override
	public String getBaseUrl() {
		return AppConfig.WX_API_URL;
	}

}
