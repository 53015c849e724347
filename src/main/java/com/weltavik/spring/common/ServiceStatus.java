/*
 * Outcome of a service request as a number and a message: 200 and 204 follow the HTTP status
 * codes, while the negative codes are local network and parse failures.
 */
package com.weltavik.spring.common;

/**
 * Outcome of a service request. SERVICE_OK means the server answered; whether the call succeeded
 * is then told by ServiceResponse.success.
 */
public enum ServiceStatus {
    SERVICE_OK(200, "请求成功"),
    API_NO_DATA(204, "接口无数据"),
    HTTP_ERROR(-1, "网络请求失败"),
    DATA_PARSE_ERROR(-2, "数据解析失败");

    private final int code;
    private final String message;

    ServiceStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Same number as getCode.
     */
    public int getValue() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
