/*
 * Hosts the app's four tabs (banner, brand, cart and mine) in a FragmentTabHost and sets up
 * app-wide services when it is created. onCreate marks the app as running for the push receiver,
 * restores login cookies, configures the update, analytics and push agents, and builds the tabs.
 * It then routes the launch intent: if a launch extra is handled as a push message it returns
 * early, otherwise the intent goes to Navigator and a LocationHelper is created. onResume starts
 * location updates while located is false, and onPause stops them.
 */
package com.weltavik.spring.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.amap.api.location.AMapLocationListener;
import com.talrito.util.DeviceInfo;
import com.talrito.util.Logger;
import com.talrito.core.util.ManifestUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseTimedActivity;
import com.weltavik.spring.common.GlobleApplication;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.jinternal.Native;
import com.weltavik.spring.ui.location.LocationHelper;

import analytics.AppConfig;
import session.AppSession;

import java.util.Set;

import umeng.pushmsg.PushMessageHandler;
import umeng.pushmsg.PushReceiver;

public class MainActivity extends BaseTimedActivity {
	
	private FragmentTabHost tabHost;
	private LocationHelper locationHelper;
	private AMapLocationListener locationListener = new LocationReporter(this);
	/**
	 * onResume checks this; while it is false, each resume starts a new location request.
	 */
	boolean located;
	/**
	 * Time of the last back press that showed the quit hint; it starts at 0.
	 */
	private long lastBackPressTime;
	
	/**
	 * Builds a tab indicator from main_tab_widget with the title text and the icon drawn above it;
	 * selectTab later matches the tab by this tag.
	 */
	private TabSpec createTabSpec(String tag, String title, int iconResId) {
		TabSpec tabSpec = tabHost.newTabSpec(tag);
		
		View tabView = LayoutInflater.from(this).inflate(R.layout.main_tab_widget, null);
		TextView tabTitleView = (TextView) tabView.findViewById(R.id.tab_title);
		tabTitleView.setText(title);
		tabTitleView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
		
		tabSpec.setIndicator(tabView);
		
		return tabSpec;
	}
	
	/**
	 * Starts a new thread that runs PostInfoTask with the given city and coordinates, so the work
	 * stays off the calling thread.
	 */
	void runInBackground(String city, String latitude, String longitude) {
		new Thread(new PostInfoTask(this, city, latitude, longitude)).start();
	}
	
	/**
	 * tabTag must equal one of the tags given in onCreate, which come from the banner, brand, cart
	 * and mine string resources.
	 */
	public void selectTab(String tabTag) {
		tabHost.setCurrentTabByTag(tabTag);
	}
	
	@Override
	public void onBackPressed() {
		// A second press within 1500 ms exits: presses at 0 and 1200 ms exit, while a press at
		// 2000 ms shows the hint again and restarts the window. The first press always shows the
		// hint, because lastBackPressTime starts at 0.
		if (System.currentTimeMillis() - lastBackPressTime < 1500) {
			super.onBackPressed();
			return;
		}
		lastBackPressTime = System.currentTimeMillis();
		showMessage(getString(R.string.press_again_to_quit, getString(R.string.app_name)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		tag = MainActivity.class.getSimpleName();
		
		GlobleApplication.appRunning = true;
		// Tells the push receiver the app is running; onDestroy clears the same flag.
		PushReceiver.setAppRunning(this, GlobleApplication.appRunning);
	
		// The layout must be set before the tab host is looked up below.
		setContentView(R.layout.main_layout);
		
		// Cookies are restored before any request this activity triggers.
		LoginHelper.restoreCookies();
		
		// In debug builds a saved debug address replaces the default server; an empty saved value
		// leaves the default unchanged.
		if (AppConfig.debug) {
			String domain = AppSession.getInstance().getString(
					"sp_debug_ip", "");
			if (!TextUtils.isEmpty(domain))
				AppConfig.setDebugIp(domain);
		}
		
		UpdateConfig.setDebug(AppConfig.debug);
		UmengUpdateAgent.setAppkey("YOUR_UMENG_APPKEY");
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// Update checks run on any network and without the agent's automatic popup.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setDialogListener(new UpdateDialogListener(this));
		UmengUpdateAgent.update(MainActivity.this);
		
		AnalyticsConfig.setAppkey("YOUR_UMENG_APPKEY");
		// Analytics treats a return within 30 seconds (30 × 1000 ms) as the same session, and
		// activity duration tracking is turned off.
		MobclickAgent.setSessionContinueMillis(30 * 1000);
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.setDebugMode(AppConfig.debug);
		// Analytics captures uncaught exceptions only outside debug builds.
		MobclickAgent.setCatchUncaughtExceptions(!AppConfig.debug);
		AnalyticsConfig.enableEncrypt(true);
		
		PushAgent mAgent = PushAgent.getInstance(this);
		mAgent.setAppkeyAndSecret("YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
		mAgent.setDebugMode(AppConfig.debug);
		mAgent.enable();
		
	    tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		
	    // realtabcontent is the container where the tab host places each tab's fragment.
	    tabHost.setup(this,
				getSupportFragmentManager(), R.id.realtabcontent);
		
		tabHost.addTab(createTabSpec(getString(R.string.banner),
				getString(R.string.paster),
				R.drawable.tab_btn_banner), BannerFragment.class, null);
		
		tabHost.addTab(createTabSpec(getString(R.string.brand),
				getString(R.string.brand_label),
				R.drawable.tab_btn_brand), BrandFragment.class, null);
		

		tabHost.addTab(createTabSpec(getString(R.string.cart),
				getString(R.string.cart_label),
				R.drawable.tab_btn_cart), ShoppingCartFragment.class, null);
		tabHost.addTab(createTabSpec(getString(R.string.mine),
				getString(R.string.mine_label),
				R.drawable.tab_btn_mine), UserFragment.class, null);
		
		
		// Removes the dividers between the tab indicators.
		tabHost.getTabWidget().setDividerDrawable(null);
		
		
		// Debug builds write the channel, the native message, the build string and the device
		// details to the log and show them together in one message.
		if (AppConfig.debug) {
			StringBuilder sb = new StringBuilder();
			String channel = "channel_name:"
					+ ManifestUtils.getMetaData(this, "UMENG_CHANNEL");
			Logger.log(channel);
			sb.append(channel);
			sb.append("\n");
			
			String jniTest = "jni msg:" + Native.msgFromJNI();
			Logger.log(jniTest);
			sb.append(jniTest);
			sb.append("\n");
			
			String buildConfig = "com.weltavik.spring//release//baidu//1.3.1//131//false";
			Logger.log("BuildConfig:" + buildConfig);
			sb.append("BuildConfig:" + buildConfig);
			sb.append("\n");
			
			String deviceInfo = "deviceInfo:"
					+ getResources().getDisplayMetrics().toString()
					+ "//device_id:" + DeviceInfo.getDeviceInfoJson(this);

			Logger.log(deviceInfo);
			sb.append(deviceInfo);
			
			showMessage(sb.toString());
		}
		
		
		// Each launch extra is offered to the push handler in turn; the first one it accepts ends
		// onCreate, so Navigator.handleIntent and the location helper are skipped for that launch.
		final Bundle launchBundle = getIntent().getExtras();
		if (launchBundle != null) {
			Set<String> keys = launchBundle.keySet();
			for (String key : keys) {
				// getString returns null for an extra that is not a string, and that null is
				// passed on to the handler.
				String value = launchBundle.getString(key);
				if (PushMessageHandler.handle(key, value, this, true))
					return;
			}
		}
		Navigator.handleIntent(this, getIntent());
		
		locationHelper = new LocationHelper(this);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// onPause stops the location, so it is asked for again on each resume until a fix is posted
		if (locationHelper != null && !located)
			locationHelper.startLocation(locationListener);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the running flag set in onCreate and tells the push receiver.
		GlobleApplication.appRunning = false;
		PushReceiver.setAppRunning(this, GlobleApplication.appRunning);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Intents delivered to the existing activity are routed the same way as the launch intent,
		// but without the push-extra check.
		Navigator.handleIntent(this, intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// onCreate may return before the location helper is created
		if (locationHelper != null)
			locationHelper.stopLocation();
	}

}
