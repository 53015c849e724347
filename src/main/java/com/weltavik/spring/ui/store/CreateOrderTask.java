/*
 * Places an order for every product with a positive quantity and starts payment, all in one
 * background run. runInBackground builds the order items and creates the order. It then requests a
 * payment signature for the new order number and hands it to Alipay through LoginHelper, taking
 * each step only if the previous result succeeded. markFinished records the payment outcome for
 * analytics and broadcasts a cart update when the order was created but a later step failed.
 * onResponse broadcasts cart and order-list updates, opens the order detail and finishes the
 * activity.
 */
package com.weltavik.spring.ui.store;

import android.content.Intent;

import bean.OrderSign;
import bean.Product;
import bean.api.CreateOrderRequest;
import bean.response.ServiceApi;

import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import analytics.EventTracker;
import analytics.EventValue;

import session.AppSession;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CreateOrderTask extends ServiceResponseHandler {
    final StoreActivity activity;
    /**
     * Set once the order is created, so markFinished knows the server cart changed even if payment
     * then failed.
     */
    private boolean cartChanged = false;
    /**
     * Set after an order was created and payment was attempted. Together with isServiceOk it
     * decides whether the failure message is shown.
     */
    private boolean orderSubmitted = false;
    /**
     * Order number returned by the create call, which onResponse uses to open the order detail.
     */
    private String orderNo = "";

    CreateOrderTask(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void markStarted(int action, Object... args) {
        super.markStarted(action, args);
        // Cleared at each start, so an order created in an earlier run does not trigger a cart
        // broadcast for this one.
        cartChanged = false;
    }

    @Override
    public void runInBackground(int action, Object... args) {
        super.runInBackground(action, args);
        try {
            JSONArray jsonArray = new JSONArray();
            int count = 0;
            List<Product> checkedItems = activity.cartAdapter.getCheckedProducts();
            // Items whose JSON builder returns null are skipped, and count keeps the array dense:
            // with three products and the second returning null, indices 0 and 1 are filled.
            for (Product p : checkedItems) {
                JSONObject orderItem = CreateOrderRequest
                        .createOrderItemJson(p.itemId, p.itemCount, activity.shopId);
                if (orderItem != null) {
                    jsonArray.put(count, orderItem);
                    count++;
                }
            }
            String addressId = "address_id";
            String userId = AppSession.getInstance().getUser().userId;
            result = ServiceApi.createOrder(CreateOrderRequest.createOrderJson(userId,
                    addressId, jsonArray, null));
            if (result.success) {
                cartChanged = true;
                orderNo = result.getData().toString();
                result = ServiceApi.loadPaySign(orderNo);
                if (result.success) {
                    OrderSign sign = (OrderSign) result.getData();
                    result = LoginHelper.payWithAlipay(activity, sign.orderSpec, sign.signString);
                }
                orderSubmitted = true;
            }
        } catch (JSONException e) {
            Logger.error(activity.tag, "create order error", e);
        }
    }

    @Override
    public void markFinished(int action, Object... args) {
        super.markFinished(action, args);
        if (cartChanged && !result.success) {
            activity.sendBroadcast(new Intent("action_update_shopping_cart"));
        }
        if (result.success) {
            EventTracker.trackPay(activity, EventValue.PAY_KEY_RESULT_VALUE_SUCCESS);
        } else {
            EventTracker.trackPay(activity, EventValue.PAY_KEY_RESULT_VALUE_FAILED);
            if (isServiceOk() && orderSubmitted) {
                activity.showMessage(R.string.nc_result_failed);
            }
        }
        // Reset at the end of every run, so the next run starts from false.
        orderSubmitted = false;
    }

    @Override
    public void onResponse(int action, Object... args) {
        super.onResponse(action, args);
        activity.sendBroadcast(new Intent("action_update_shopping_cart"));
        Navigator.openOrderDetail(activity, orderNo);
        activity.sendBroadcast(new Intent("action_update_order_list"));
        activity.showMessage(R.string.nc_goto_order_list);
        activity.finish();
    }
}
