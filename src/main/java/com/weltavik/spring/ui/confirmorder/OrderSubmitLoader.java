/*
 * Submits the order from the confirmation screen and pays for it, all in the background. It first
 * creates the order from the cart JSON, the selected coupon codes, the session user id and the
 * address id. Then it asks the service to sign the returned order info and calls the payment
 * method with that signature. Each step overwrites result, so markFinished sees the outcome of the
 * last step that ran. The two flags record how far the run got: a failure after the order was
 * created refreshes the cart, and a failure after payment was attempted shows a fallback message.
 * On success, onResponse refreshes the cart and order list and opens the pay result screen.
 */
package com.weltavik.spring.ui.confirmorder;

import android.content.Intent;

import bean.api.CreateOrderRequest;
import bean.OrderSign;
import bean.response.ServiceApi;

import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import analytics.EventTracker;
import analytics.EventValue;
import session.AppSession;

import org.json.JSONArray;
import org.json.JSONException;

class OrderSubmitLoader extends ServiceResponseHandler {
    final ConfirmOrderActivity activity;

    /**
     * True once the service has created the order. It is reset at the start of each run.
     */
    private boolean orderCreated = false;
    /**
     * Set whenever the order was created, even when signing then fails. It is reset at the end of
     * markFinished.
     */
    private boolean paymentAttempted = false;
    /**
     * The created order's data as a string. It is sent for signing and later handed to the pay
     * result screen.
     */
    private String orderInfo = "";

    OrderSubmitLoader(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int startId, Object... args) {
        super.markStarted(startId, args);
        orderCreated = false;
    }

    @Override
    public void runInBackground(int startId, Object... args) {
        super.runInBackground(startId, args);
        try {
            // 第1步 create order
            JSONArray cartJsons = activity.buildCartJson(activity.cartItems);
            JSONArray couponJsons = activity.couponController.getCouponJsons();
            // Needs a logged-in user; the confirm button checks login before starting this loader.
            String uid = AppSession.getInstance().getUser().userId;
            result = ServiceApi.createOrder(CreateOrderRequest.createOrderJson(uid,
                    activity.address.addressId, cartJsons, couponJsons));
            if (result.success) {
                // 第2步 prepare sign string
                orderCreated = true;
                orderInfo = result.getData().toString();
                // Signing replaces result, so the order creation result is no longer kept in
                // result after this point.
                result = ServiceApi.loadPaySign(orderInfo);
                if (result.success) {
                    // 第3步 call alipay method
                    OrderSign os = (OrderSign) result.getData();
                    result = LoginHelper.payWithAlipay(activity, os.orderSpec, os.signString);
                }
                paymentAttempted = true;
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here. result then keeps the value it had, and any other
            // exception propagates.
            Logger.error(activity.tag, "create order error", e);
        }
    }

    @Override
    public void markFinished(int startId, Object... args) {
        super.markFinished(startId, args);
        // 下单成功，支付失败时，更新购物车
        if (orderCreated && !result.success) {
            activity.sendBroadcast(new Intent("action_update_shopping_cart"));
        }
        // 记录支付结果，失败时提示
        if (result.success) {
            EventTracker.trackPay(activity, EventValue.PAY_KEY_RESULT_VALUE_SUCCESS);
        } else {
            EventTracker.trackPay(activity, EventValue.PAY_KEY_RESULT_VALUE_FAILED);
            // The fallback message shows only when the service call itself worked and the order
            // got as far as the payment step.
            if (isServiceOk() && paymentAttempted) {
                activity.showMessage(R.string.order_payment_fallback);
            }
        }
        // Reset here rather than in markStarted, so the next run begins clear.
        paymentAttempted = false;
    }

    @Override
    public void onResponse(int startId, Object... args) {
        super.onResponse(startId, args);
        // 如果调用成功，下单成功，刷新购物车，进入下单成功界面
        activity.sendBroadcast(new Intent("action_update_shopping_cart"));
        // The pay result screen gets the order info string from the creation step.
        Navigator.openPayResult(activity, orderInfo);
        activity.sendBroadcast(new Intent("action_update_order_list"));
        activity.showMessage(R.string.order_payment_success);
        activity.finish();
    }
}
