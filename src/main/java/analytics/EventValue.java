/*
 * Enumerates the allowed parameter values for Umeng events, each paired with the EventKey it
 * belongs to. EventTracker sends getValue() as the map value. The strings repeat across keys, for
 * example "friends", "circle" and "success"/"failed", so a string alone does not identify the
 * constant.
 */
package analytics;

public enum EventValue {
	LOGIN_KEY_TYPE_VALUE_WX(EventKey.LOGIN_KEY_TYPE, "weixin"),
	LOGIN_KEY_TYPE_VALUE_PHONE(EventKey.LOGIN_KEY_TYPE, "phone"),
	LOGIN_KEY_SMS_CEHCK_VALUE_CHECK_SUCCESS(EventKey.LOGIN_KEY_SMS_CEHCK, "check_success"),
	LOGIN_KEY_SMS_CEHCK_VALUE_CHECK_FAILED(EventKey.LOGIN_KEY_SMS_CEHCK, "check_failed"),
	LOGIN_KEY_BIND_VALUE_BIND_SUCCESS(EventKey.LOGIN_KEY_BIND, "bind_success"),
	LOGIN_KEY_BIND_VALUE_BIND_FAILED(EventKey.LOGIN_KEY_BIND, "bind_failed"),
	PAY_KEY_RESULT_VALUE_SUCCESS(EventKey.PAY_KEY_RESULT, "success"),
	PAY_KEY_RESULT_VALUE_FAILED(EventKey.PAY_KEY_RESULT, "failed"),
	WX_SHARE_KEY_PRODUCT_VALUE_FRINDS(EventKey.WX_SHARE_KEY_PRODUCT, "friends"),
	WX_SHARE_KEY_PRODUCT_VALUE_CIRCLE(EventKey.WX_SHARE_KEY_PRODUCT, "circle"),
	WX_SHARE_KEY_BRAND_VALUE_FRINDS(EventKey.WX_SHARE_KEY_BRAND, "friends"),
	WX_SHARE_KEY_BRAND_VALUE_CIRCLE(EventKey.WX_SHARE_KEY_BRAND, "circle"),
	WX_SHARE_KEY_COUPON_VALUE_FRINDS(EventKey.WX_SHARE_KEY_COUPON, "friends"),
	WX_SHARE_KEY_COUPON_VALUE_CIRCLE(EventKey.WX_SHARE_KEY_COUPON, "circle");

	/**
	 * getValue does not read the paired key, so the tracker method decides which key the value is
	 * sent under.
	 */
	private EventKey eventKey;
	private String value;

	private EventValue(EventKey eventKey, String value) {
		this.eventKey = eventKey;
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
