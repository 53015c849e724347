/*
 * Runs payment or cancellation for an order picked in OrderListAdapter, with the order passed as
 * the first parameter. markStarted keeps that order and the background step calls the service.
 * markFinished records the payment outcome for analytics. onResponse broadcasts the refresh action
 * that OrderListFragment registers for.
 */
package com.weltavik.spring.ui.orderlist;

import android.app.Activity;
import android.content.Intent;

import analytics.EventTracker;
import analytics.EventValue;

import bean.OrderSign;
import bean.OrderSummary;
import bean.response.ServiceApi;

import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

/**
 * Task 0 pays for the order. Any other task id calls ServiceApi.cancelOrder for it. Every task
 * that succeeds broadcasts a list refresh.
 */
class PayTask extends ServiceResponseHandler {

	final OrderListAdapter owner;
	private OrderSummary order;
	
	PayTask(OrderListAdapter adapter) {
		this.owner = adapter;
	}
	
	@Override
	public void markStarted(int taskId, Object... params) {
		super.markStarted(taskId, params);
		// Callers must pass the OrderSummary as params[0]. runInBackground and onResponse use this
		// field, not params.
		this.order = (OrderSummary) params[0];
	}
	
	@Override
	public void runInBackground(int taskId, Object... params) {
		super.runInBackground(taskId, params);
		
		if (taskId == 0) {
			// Payment has two steps: fetch the pay sign, then, only if that succeeded, run Alipay
			// with its order spec and signature. result ends as the Alipay outcome, or as the sign
			// failure when the first step fails. The cast requires the adapter's context to be an
			// Activity.
			result = ServiceApi.loadPaySign(order.orderId);
			
			if (result.success) {
				OrderSign data = (OrderSign) result.getData();
				result = LoginHelper.payWithAlipay((Activity) owner.context, data.orderSpec, data.signString);
			}
		}
		else {
			result = ServiceApi.cancelOrder(order.orderId);
		}		
	}
	
	@Override
	public void markFinished(int taskId, Object... params) {
		super.markFinished(taskId, params);
		
		// Only payment is tracked, for success and failure alike; cancels are not recorded.
		if (taskId == 0) {
			if (this.result.success) {
				EventTracker.trackPay(owner.context, EventValue.PAY_KEY_RESULT_VALUE_SUCCESS);
			}
			else {
				EventTracker.trackPay(owner.context, EventValue.PAY_KEY_RESULT_VALUE_FAILED);
			}
		}		
	}
	
	@Override
	public void onResponse(int taskId, Object... params) {
		super.onResponse(taskId, params);

		// 广播刷新订单列表消息
		owner.context.sendBroadcast(new Intent("action_update_order_list"));

		if (taskId == 0) {
			// For task 0 this opens the pay result page, only after a successful result.
			Navigator.openPayResult(owner.context, order.orderId);
			// notifyHost shows the success prompt only when the context is a MessageHost.
			owner.notifyHost(R.string.save_pay_result_success);
		}
	}
}
