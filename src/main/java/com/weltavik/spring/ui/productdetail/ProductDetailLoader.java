/*
 * Fetches a product off the main thread by the activity's productId and wmsCode, then picks the
 * detail fragment to attach. A product with presell data gets PresellDetailFragment, and any other
 * product gets ProductDetailFragment. The loading and retry views are switched when the request
 * starts and when it finishes, through helpers of the base handler.
 */
package com.weltavik.spring.ui.productdetail;

import android.support.v4.app.FragmentTransaction;

import bean.Product;

import bean.response.ServiceApi;

import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

/**
 * Loads one product for the activity and attaches the matching detail fragment when the call
 * succeeds. The loading view is shown from start to finish.
 */
class ProductDetailLoader extends ServiceResponseHandler
{
	final ProductDetailActivity activity;

	ProductDetailLoader(ProductDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void markStarted(int what, Object ... requestValues)
	{
		super.markStarted(what, requestValues);
		showContent(this.activity.loadingView, this.activity.retryButton);
	}

	@Override
	public void runInBackground(int what, Object ... requestValues)
	{
		super.runInBackground(what, requestValues);
		this.result = ServiceApi.loadProduct(this.activity.productId, this.activity.wmsCode);
	}

	@Override
	public void markFinished(int what, Object ... requestValues)
	{
		super.markFinished(what, requestValues);
		toggleVisibility(this.activity.loadingView, this.activity.retryButton);
	}

	@Override
	public void onResponse(int what, Object ... requestValues)
	{
		super.onResponse(what, requestValues);

		Product dataObject = (Product) this.result.getData();

		FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
		ProductBaseFragment fragment = null;		
		
		//根据条件判断加载什么fragment
		if(dataObject.presell != null)
			fragment = new PresellDetailFragment();
		else
			fragment = new ProductDetailFragment();
		
		// The product is set before the commit because ProductDetailFragment reads it in
		// onViewCreated to fill its views.
		fragment.setProduct(dataObject);
		fragmentTransaction.add(R.id.fl_container, fragment);
		fragmentTransaction.commit();
	}
}
