package com.weltavik.spring.ui.productdetail;

import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

/**
 * Submits the fragment's product. On success it leaves the page through openCartOrFinish, going
 * either to the cart or back.
 */
class BuyTask extends ServiceResponseHandler
{
	final ProductDetailFragment fragment;

	BuyTask(ProductDetailFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void runInBackground(int what, Object ... requestValues)
	{
		super.runInBackground(what, requestValues);
		this.result = ServiceApi.joinCart(this.fragment.product);
	}

	@Override
	public void onResponse(int what, Object ... requestValues)
	{
		super.onResponse(what, requestValues);
		this.fragment.openCartOrFinish();
	}
}
