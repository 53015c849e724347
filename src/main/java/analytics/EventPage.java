/*
 * Lists the tracked screens and actions and reports events for them through Umeng's MobclickAgent,
 * using each constant's string as the event ID. send reports a bare event, sendWithValue attaches
 * an integer, and sendWithParams attaches a key/value map such as the one-entry maps EventTracker
 * builds.
 */
package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public enum EventPage {
	// 登录来源
	LOGIN("login"),

	CHECKOUT("checkout"),// 结账

	// 支付
	PAY("pay"),

	// 微信分享
	WX_SHARE("wx_share"),

	// 扫描二维码
	QRCODE("qrcode"),

	// 首页banner
	TAB_BANNER("tab_banner"),

	// 品牌列表
	TAB_BRAND_LIST("tab_brand_list"),

	// 购物车列表
	TAB_SHOPPING_CART("tab_shopping_cart"),

	// 我的（基本信息）
	TAB_USER("tab_user"),

	// 购物车
	SHOPPING_CART("shopping_cart"),

	// 商品列表
	PRODUCT_LIST("product_list"),

	// 商品单个
	PRODUCT_DETAIL("product_detail"),

	// 品牌单个
	BRAND_DETAIL("brand_detail"),

	// 订单列表
	ORDER_LIST("order_list"),

	// 订单单个
	ORDER_DETAIL("order_detail"),

	// 地址列表
	ADDR_LIST("addr_list"),

	// 客服统计
	POST_ADVICE("post_advice");

	// 提供的事件跟踪的接口函数（给EventTracker调用）
	// 0.接口函数：将当前的跟踪界面的名称转换成字符串
	private String value;

	private EventPage(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	// 1.接口函数：在本界面触发了一个纯事件(而非计算事件)
	public void send(Context context) {
		MobclickAgent.onEvent(context, this.getValue());
	}

	// 2.接口函数：在本界面触发了一个带价值的事件
	public void sendWithValue(Context context, int value) {
		// The null third argument means no parameter map goes with the event, only the event ID
		// and the integer value.
		MobclickAgent.onEventValue(context, this.getValue(), null, value);
	}

	// 3.接口函数：在本界面触发了一个带参数的事件
	public void sendWithParams(Context context, Map<String, String> params) {
		MobclickAgent.onEvent(context, this.getValue(), params);
	}
}
