/*
 * Sends a one-step quantity change for a product to the service, then applies it to the row and to
 * the store footer. args are the clicked view, the product and whether the change is an increase.
 */
package com.weltavik.spring.ui.store;

import android.view.View;

import bean.Product;
import bean.ShoppingCart;
import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class QuantityChangeTask extends ServiceResponseHandler {
	/**
	 * The new count is computed in runInBackground but written into the product only in
	 * onResponse, so the product keeps its old count until the service replies.
	 */
	int count;
	final CartProductAdapter adapter;

	QuantityChangeTask(CartProductAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void markStarted(int action, Object... args) {
		super.markStarted(action, args);
	}

	@Override
	public void runInBackground(int action, Object... args) {
		super.runInBackground(action, args);
		Product p = (Product)args[1];
		count = adapter.calcNewCount(p, (Boolean)args[2]);
		String wmsCode = "";
		// Sends the first warehouse code, or an empty string when the product has none.
		if (p.wmsCodes != null && p.wmsCodes.length>0) {
			wmsCode = p.wmsCodes[0];
		}
		result = ServiceApi.alterShopCart(p.itemId, String.valueOf(count), wmsCode);
	}

	@Override
	public void onResponse(int action, Object... args) {
		super.onResponse(action, args);
		Product p = (Product)args[1];
		p.itemCount = String.valueOf(count);
		adapter.updateItemCount((View)args[0], p, (Boolean)args[2]);
		// Totals are shown only when the adapter's context is a StoreActivity.
		if (adapter.context instanceof StoreActivity) {
			ShoppingCart cart = (ShoppingCart) result.getData();
			((StoreActivity)adapter.context).showTotals(cart.totalSize, cart.totalPrice);
		}
	}
}
