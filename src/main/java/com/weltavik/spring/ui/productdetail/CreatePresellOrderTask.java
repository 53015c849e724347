/*
 * Reserves a presale item for the logged-in user, started from PresellDetailFragment's button in
 * the PREPARE state. runInBackground sends a registration id for the host activity, the product's
 * item id, tags and notification time, and the session user's id. onResponse shows a success
 * message and redraws the action button.
 */
package com.weltavik.spring.ui.productdetail;

import com.umeng.message.UmengRegistrar;
import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;
import com.weltavik.spring.common.ServiceResponseHandler;
import bean.response.ServiceApi;
import session.AppSession;

class CreatePresellOrderTask extends ServiceResponseHandler {
	final PresellDetailFragment fragment;

	CreatePresellOrderTask(PresellDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void runInBackground(int taskId, Object... params) {
		super.runInBackground(taskId, params);
		result = ServiceApi.reservePresell(
				UmengRegistrar.getRegistrationId(fragment.getHostActivity()),
				fragment.product.itemId, fragment.product.itemTags,
				fragment.product.presell.notificationTime, AppSession.getInstance()
						.getUser().userId);
	}

	@Override
	public void onResponse(int taskId, Object... params) {
		super.onResponse(taskId, params);
		((MessageHost) fragment.getHostActivity())
				.showMessage(R.string.presell_success_tip);
		fragment.refreshActionButton(fragment.product);
	}
}
