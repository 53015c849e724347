/*
 * Opens the product detail for an id passed in the intent and starts a ProductDetailLoader, which
 * is given this activity. The retry view runs that load again. onPause sends a page event with the
 * page parameters.
 */
package com.weltavik.spring.ui.productdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.EventPage;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseFragmentActivity;
import com.weltavik.spring.common.ServiceResponseHandler;

public class ProductDetailActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * Package-visible fields that onCreate fills from the intent. wmsCode stays "" when no
	 * key_wmscode extra is given.
	 */
	String productId = "";
	String wmsCode = "";
	private ServiceResponseHandler loader = new ProductDetailLoader(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.retry:
			loader.executeIfNotRunning(0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = "ProductDetailActivity";
		setContentView(R.layout.activity_product_detail);
		productId = getIntent().getStringExtra("key_product_id");
         // A missing or empty product id closes the screen before the loader is bound or started.
         if (TextUtils.isEmpty(productId)) {
 			finish();
 			return;
 		}
         String _wmsCode = getIntent().getStringExtra("key_wmscode");
         if (!TextUtils.isEmpty(_wmsCode)) {
        	 wmsCode = _wmsCode;
         }
		loadingView = findViewById(R.id.loading);
		retryButton = findViewById(R.id.retry);
		retryButton.setOnClickListener(this);
		loader.bindContext(this, false);
		loader.executeIfNotRunning(0);
	}

	@Override
	public void onPause() {
		super.onPause();
		EventPage.PRODUCT_DETAIL.sendWithParams(this, getPageParams());
	}
	
	
}
