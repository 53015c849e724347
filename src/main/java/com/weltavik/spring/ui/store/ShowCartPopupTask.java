/*
 * Collects the products with a positive quantity and shows them in a StorePopupWindow. When there
 * are none, no popup is shown.
 */
package com.weltavik.spring.ui.store;

import com.talrito.util.widget.TaskRunner;

import java.util.ArrayList;
import java.util.List;

class ShowCartPopupTask extends TaskRunner {
	/**
	 * markStarted creates this list on the first run and clears it on later runs, before
	 * runInBackground refills it.
	 */
	private List products;
	final StoreActivity activity;

	ShowCartPopupTask(StoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void markStarted(int action, Object... args) {
		super.markStarted(action, args);
		if (products == null) {
			products = new ArrayList();
		} else {
			products.clear();
		}
	}

	@Override
	public void runInBackground(int action, Object... args) {
		super.runInBackground(action, args);
		products.addAll(activity.cartAdapter.getCheckedProducts());
	}

	@Override
	public void markFinished(int action, Object... args) {
		super.markFinished(action, args);
		if (!products.isEmpty()) {
			StorePopupWindow popup = new StorePopupWindow(activity, products);
			popup.show();
		}
	}
}
