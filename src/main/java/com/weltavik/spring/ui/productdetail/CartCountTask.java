/*
 * Fetches the logged-in user's cart total in the background and writes it, formatted to two
 * decimals, into the detail fragment's cartCountView. The fragment starts it when its view is
 * created and on each cart-update broadcast.
 */
package com.weltavik.spring.ui.productdetail;

import bean.ShoppingCart;

import bean.response.ServiceApi;

import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

import session.AppSession;

class CartCountTask extends ServiceResponseHandler
{
	final ProductDetailFragment fragment;

	CartCountTask(ProductDetailFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void runInBackground(int what, Object ... requestValues)
	{
		super.runInBackground(what, requestValues);

		this.result = ServiceApi.loadCartTotalPrice(AppSession.getInstance().getUser().userId);
	}

	@Override
	public void onResponse(int what, Object ... requestValues)
	{
		super.onResponse(what, requestValues);

		// The response data is cast to ShoppingCart, and its totalPrice is what the view shows,
		// not an item count.
		ShoppingCart dataObject = (ShoppingCart) this.result.getData();
		this.fragment.cartCountView.setText(this.fragment.getString(R.string.format_price, PriceUtils.formatTwoDecimals(dataObject.totalPrice)));
	}
}
