/*
 * Defines the parameter keys attached to Umeng events. Each constant pairs an EventPage with the
 * key string that EventTracker puts into the map it sends through that page.
 */
package analytics;

public enum EventKey {
	LOGIN_KEY_TYPE(EventPage.LOGIN, "type"),
	LOGIN_KEY_SMS_CEHCK(EventPage.LOGIN, "sms_check"),
	LOGIN_KEY_BIND(EventPage.LOGIN, "bind"),
	PAY_KEY_RESULT(EventPage.PAY, "result"),
	WX_SHARE_KEY_PRODUCT(EventPage.WX_SHARE, "product"),
	WX_SHARE_KEY_BRAND(EventPage.WX_SHARE, "brand"),
	WX_SHARE_KEY_COUPON(EventPage.WX_SHARE, "coupon"),
	QRCODE_KEY_RESULT(EventPage.QRCODE, "result");

	private EventPage page;
	private String keyName;

	private EventKey(EventPage page, String keyName) {
		this.page = page;
		this.keyName = keyName;
	}

	public String getKeyName() {
		return this.keyName;
	}
}
