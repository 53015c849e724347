/*
 * Screen for one shop: a product list under a header image and name, and a footer with the cart's
 * item count and total price plus buttons to show the cart popup and to pay. The shop id comes
 * from the intent's EXTRA_TEXT. refreshCart loads the shop and, when the user is logged in, the
 * cart totals. It runs on create, on retry, and when a login broadcast reports a login. The tasks
 * read and write the package-visible fields directly, so onCreate sets those views and the adapter
 * up before refreshCart runs.
 */
package com.weltavik.spring.ui.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrito.util.PriceUtils;
import com.talrito.util.widget.TaskRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseReceiverActivity;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;

import session.AppSession;

public class StoreActivity extends BaseReceiverActivity implements View.OnClickListener {
	ImageView headerImage;
	TextView storeNameText;
	CartProductAdapter cartAdapter;
	String shopId = "";
	private ListView productList;
	private TextView countText, priceText;
	private View showPopupButton, payButton;
	private ServiceResponseHandler cartInfoTask = new CartInfoTask(this);
	private ServiceResponseHandler cartTotalTask = new CartTotalTask(this);
	private TaskRunner showCartPopupTask= new ShowCartPopupTask(this);
	private ServiceResponseHandler createOrderTask = new CreateOrderTask(this);

	/**
	 * Shop info is always requested. Totals are requested only when isLoginNoToast reports a
	 * login.
	 */
	private void refreshCart() {
		cartInfoTask.executeIfNotRunning(0);
		if (LoginHelper.isLoginNoToast(this)) {
			cartTotalTask.executeIfNotRunning(0);
		}
	}

	private void setupHeader() {
		View headerView = LayoutInflater.from(this).inflate(R.layout.activity_store_main_header, null);
		// Added as a non-selectable header before the adapter is set on the list.
		productList.addHeaderView(headerView, null, false);
		headerImage = (ImageView)headerView.findViewById(R.id.headerImage);
		ViewGroup.LayoutParams params = headerImage.getLayoutParams();
		params.width = AppSession.getInstance().getScreenWidth();
		// Dividing by 1f keeps the height equal to the width, giving a square header as wide as
		// the screen.
		params.height = (int)(params.width/1f);
		headerImage.setLayoutParams(params);
		storeNameText = (TextView)headerView.findViewById(R.id.storeNameText);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Only a login-status broadcast whose key_login_status is true triggers a reload. A false
		// value leaves the screen unchanged.
		if (action.equals("action_login_status")) {
			boolean isLogin = intent.getBooleanExtra("key_login_status", false);
			if (isLogin) {
				refreshCart();
			}
		}
	}

	@Override
	public void addReceiverActions(IntentFilter filter) {
		filter.addAction("action_login_status");
	}

	/**
	 * cartCount is shown exactly as given. The popup and pay buttons later parse it back as an
	 * integer, so it must stay numeric.
	 */
	public void showTotals(String cartCount, String totalPrice) {
		countText.setText(cartCount);
		priceText.setText(getString(R.string.price_text, PriceUtils.formatTwoDecimals(totalPrice)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.retryView: {
			refreshCart();
			break;
		}
		case R.id.showPopupButton: {
			// The footer count text gates both actions: with "0", neither the popup nor payment
			// starts.
			if (LoginHelper.checkLogin(this)
					&& Integer.parseInt(countText.getText().toString()) >= 1) {
				showCartPopupTask.executeIfNotRunning(0);
			}
			break;
		}
		case R.id.payButton: {
			if (LoginHelper.checkLogin(this)
					&& Integer.parseInt(countText.getText().toString()) >= 1) {
				// The order task is bound to this context on each pay click, just before it is
				// started.
				createOrderTask.bindContext(this, false);
				createOrderTask.executeIfNotRunning(0);
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag = "StoreActivity";
		setContentView(R.layout.activity_store_main);
		setTitleText("");
		getTitleBar().setVisibility(View.GONE);
		shopId = getIntent().getStringExtra(Intent.EXTRA_TEXT);

		productList = (ListView)findViewById(R.id.productList);
		setupHeader();
		cartAdapter = new CartProductAdapter(this, productList);
		productList.setAdapter(cartAdapter);
		countText = (TextView)findViewById(R.id.countText);
		priceText = (TextView)findViewById(R.id.totalPriceText);
		// Seeds the footer with zero so the count text parses before any totals arrive.
		showTotals("0", "0");
		showPopupButton = findViewById(R.id.showPopupButton);
		showPopupButton.setOnClickListener(this);
		payButton = findViewById(R.id.payButton);
		payButton.setOnClickListener(this);
		loadingView = findViewById(R.id.progressBar);
		retryButton = findViewById(R.id.retryView);
		retryButton.setOnClickListener(this);
		// Both load tasks are bound before refreshCart starts them.
		cartInfoTask.bindContext(this, false);
		cartTotalTask.bindContext(this, false);
		refreshCart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Sends the cart update broadcast every time this screen is destroyed.
		sendBroadcast(new Intent("action_update_shopping_cart"));
	}
}
