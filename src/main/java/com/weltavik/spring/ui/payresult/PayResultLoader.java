/*
 * Loads the order detail for PayResultActivity and writes it into that activity's views.
 * runInBackground stores the service answer in result, and onResponse reads it back. The address
 * text is built through OrderDetailActivity.toAddress and the pay_amount string, and the payment
 * is formatted to two decimals. markStarted and markFinished hand the activity's loading and retry
 * views to the base-class helpers.
 */
package com.weltavik.spring.ui.payresult;

import android.view.View;

import bean.Address;
import bean.OrderDetail;
import bean.response.ServiceApi;

import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.orderdetail.OrderDetailActivity;

class PayResultLoader extends ServiceResponseHandler {
	final PayResultActivity activity;

	PayResultLoader(PayResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void markStarted(int taskId, Object... params) {
		super.markStarted(taskId, params);
		showContent(activity.loadingView, activity.retryButton);
	}

	@Override
	public void runInBackground(int taskId, Object... params) {
		super.runInBackground(taskId, params);
		result = ServiceApi.loadOrderDetail(activity.orderId);
	}

	@Override
	public void markFinished(int taskId, Object... params) {
		super.markFinished(taskId, params);
		toggleVisibility(activity.loadingView, activity.retryButton);
	}

	@Override
	public void onResponse(int taskId, Object... params) {
		super.onResponse(taskId, params);
		// This reads result as set by runInBackground, and its data is expected to be an
		// OrderDetail.
		OrderDetail detail = (OrderDetail) result.getData();
		Address address = OrderDetailActivity.toAddress(detail);
		activity.addressView.setText(activity.getString(R.string.pay_amount,
				address.userName, address.userPhone, address.province,
				address.city, address.district, address.address));
		activity.priceView.setText(PriceUtils
				.formatTwoDecimals(detail.payment));
		// isO2o is a string, and only "true" in any letter case parses as true. A null or any
		// other value leaves extraView as the layout has it.
		if (Boolean.parseBoolean(detail.isO2o)) {
			activity.extraView.setVisibility(View.VISIBLE);
			activity.extraView.setText(activity.getString(
					R.string.tip_exchange_fetch, detail.exchangeCode));
		}
	}

}
