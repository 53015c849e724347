/*
 * Shows the payment result for one order. onCreate reads the order id from the intent, finds the
 * views and starts a PayResultLoader, which fetches the order detail and fills addressView,
 * priceView and extraView. The fields without private are package-visible so that the loader can
 * read them. The retry view runs the same load again. The pay-done view opens the order list URL
 * and closes the screen, but only after a login check.
 */
package com.weltavik.spring.ui.payresult;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import analytics.AppConfig;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

public class PayResultActivity extends BaseActivity implements
		View.OnClickListener {
	TextView addressView;
	TextView priceView;
	String orderId;
	private TextView payDoneButton;
	private TextView tipView;
	TextView extraView;

	/**
	 * The loader is built with the activity, and onCreate binds it to this context before its
	 * first run.
	 */
	private ServiceResponseHandler loader = new PayResultLoader(this);

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.retry:
			loader.executeIfNotRunning(0);
			break;
		case R.id.pay_done:
			// When checkLogin returns false, the screen stays open and nothing else happens here.
			if (LoginHelper.checkLogin(this)) {
				Navigator.openUrl(this, AppConfig.ORDER_LIST_URL, true);
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = "PayResultActivity";
		setContentView(R.layout.activity_pay_result);
		setTitleText("");
		orderId = getIntent().getStringExtra("key_order_id");
		// A missing or empty order id closes the screen before any view is looked up or the loader
		// is bound, so a load never starts without an id.
		if (TextUtils.isEmpty(orderId)) {
			finish();
			return;
		}
		addressView = (TextView) findViewById(R.id.address);
		priceView = (TextView) findViewById(R.id.price);
		payDoneButton = (TextView) findViewById(R.id.pay_done);
		payDoneButton.setOnClickListener(this);
		tipView = (TextView) findViewById(R.id.tip);
		tipView.setText(Html.fromHtml(getString(R.string.tip_pay_done)));
		extraView = (TextView) findViewById(R.id.extra);
		loadingView = findViewById(R.id.loading);
		retryButton = findViewById(R.id.retry);
		retryButton.setOnClickListener(this);
		// All views and listeners are set up before the loader starts, because its callbacks read
		// addressView, priceView, extraView, loadingView and retryButton.
		loader.bindContext(this, false);
		loader.executeIfNotRunning(0);
	}

}
