/*
 * Holds the outcome of one request: public descriptive fields with empty defaults, a status, error
 * details and a data payload.
 */
package bean.response;

import com.weltavik.spring.common.ServiceStatus;

public class ServiceResponse {
	public int count=0;
	public String code="";
	public String name="";
	public boolean success=false;
	public String message="";
	public String notice="";
	public String apiVersion="";
	public String remark="";
	
	/**
	 * Starts as SERVICE_OK, so a response that nothing marks as failed reports success.
	 */
	private Integer statusCode = ServiceStatus.SERVICE_OK.getCode();
	private String errorCode;
	private String errorMsg;
	private Object data;

	public Integer getStatusCode() {
		return statusCode;
	}

	/**
	 * Sets all three status fields from one ServiceStatus, with errorCode as the code's decimal
	 * string. A null status leaves them unchanged, while setStatusCode changes only the code.
	 */
	public void setStatus(ServiceStatus status) {
		if (status != null) {
			this.statusCode = status.getCode();
			this.errorCode = String.valueOf(status.getCode());
			this.errorMsg = status.getMessage();
		}
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}

	@Override
	public String toString() {
		return "ServiceResponse [statusCode=" + statusCode + ", errorMsg=" + errorMsg + ", errorCode=" + errorCode
				+ ", data=" + data + "]";
	}

}
