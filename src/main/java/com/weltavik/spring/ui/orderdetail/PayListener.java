/*
 * Pays for the order shown in OrderDetailActivity. runInBackground asks the service for a pay
 * signature for the order code and, if that succeeds, hands the spec and signature to
 * LoginHelper.payWithAlipay. markFinished logs success or failure for analytics. onResponse opens
 * the pay result page, broadcasts "action_update_order_list", shows a message and closes the
 * activity.
 */
package com.weltavik.spring.ui.orderdetail;

import android.content.Intent;

import bean.OrderSign;
import bean.response.ServiceApi;

import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import analytics.EventTracker;
import analytics.EventValue;

class PayListener extends ServiceResponseHandler {
    final OrderDetailActivity activity;

    PayListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int codeId, Object... params) {
        super.markStarted(codeId, params);
    }

    @Override
    public void runInBackground(int codeId, Object... params) {
        super.runInBackground(codeId, params);
        // Reads activity.order, which OrderLoadListener sets.
        result = ServiceApi.loadPaySign(activity.order.orderCode);
        if (result.success) {
            OrderSign sign = (OrderSign) result.getData();
            // The payment result replaces the signing result. markFinished therefore tracks the
            // payment outcome, or the signing failure when this step was skipped.
            result = LoginHelper.payWithAlipay(activity, sign.orderSpec, sign.signString);
        }
    }

    @Override
    public void markFinished(int codeId, Object... params) {
        super.markFinished(codeId, params);
        if (result.success) {
            EventTracker.trackPay(activity, EventValue.PAY_KEY_RESULT_VALUE_SUCCESS);
        } else {
            EventTracker.trackPay(activity, EventValue.PAY_KEY_RESULT_VALUE_FAILED);
        }
    }

    @Override
    public void onResponse(int codeId, Object... params) {
        super.onResponse(codeId, params);
        Navigator.openPayResult(activity, activity.orderId);
        activity.sendBroadcast(new Intent("action_update_order_list"));
        activity.showMessage(R.string.message_order_pay_finished);
        activity.finish();
    }
}
