/*
 * Two login methods, each paired with a lowercase string from getValue.
 */
package com.weltavik.spring.common;

public enum LoginType {
    WeiXin("weixin"), PHONE("phone");

    private String value;

    LoginType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
