/*
 * Reports login, SMS-check, payment, QR-code and WeChat-share events to Umeng. Each static method
 * puts one EventKey name and one value into a new HashMap and passes it to sendWithParams on the
 * matching EventPage, so each call sends one event with a single key. trackQrcode takes a
 * free-form result string, while the others take an EventValue's string. Nothing checks that the
 * EventValue passed belongs to the key the method uses.
 */
package analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * 友盟事件分析跟踪器
 * 
 */
public class EventTracker {

	// 2-2.登录页(EventPage.login)
	/*
	 * 传入的参数为EventValue中的对应的枚举常量
	 */
	public static void trackLogin(Context context, EventValue valueInfo) {
		// Example: trackLogin(ctx, LOGIN_KEY_TYPE_VALUE_WX) sends event "login" with {"type":
		// "weixin"}.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.LOGIN_KEY_TYPE.getKeyName(), valueInfo.getValue());
		EventPage.LOGIN.sendWithParams(context, map);
	}

	public static void trackQrcode(Context context, String result) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.QRCODE_KEY_RESULT.getKeyName(), result);
		EventPage.QRCODE.sendWithParams(context, map);
	}

	/**
	 * SMS check results share the "login" event ID and differ from login-type events only by the
	 * key "sms_check".
	 */
	public static void trackSmsCheck(Context context, EventValue valueInfo) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.LOGIN_KEY_SMS_CEHCK.getKeyName(), valueInfo.getValue());
		EventPage.LOGIN.sendWithParams(context, map);
	}

	// 2-3..付款页（payPage）统计数据接口:支付结果
	public static void trackPay(Context context, EventValue valueInfo) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.PAY_KEY_RESULT.getKeyName(), valueInfo.getValue());
		EventPage.PAY.sendWithParams(context, map);
	}

	// 2-4..微信分享（WxShare）统计数据接口:商品，品牌，优惠券
	public static void trackShareProduct(Context context, EventValue valueInfo) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.WX_SHARE_KEY_PRODUCT.getKeyName(), valueInfo.getValue());
		EventPage.WX_SHARE.sendWithParams(context, map);
	}

	/**
	 * Product, brand and coupon shares all use the "wx_share" event. The key, here "brand", tells
	 * them apart, because the values "friends" and "circle" are the same for all three.
	 */
	public static void trackShareBrand(Context context, EventValue valueInfo) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.WX_SHARE_KEY_BRAND.getKeyName(), valueInfo.getValue());
		EventPage.WX_SHARE.sendWithParams(context, map);
	}

	public static void trackShareCoupon(Context context, EventValue valueInfo) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(EventKey.WX_SHARE_KEY_COUPON.getKeyName(), valueInfo.getValue());
		EventPage.WX_SHARE.sendWithParams(context, map);
	}

}
