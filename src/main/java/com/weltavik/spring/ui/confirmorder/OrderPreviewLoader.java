/*
 * Fetches the order preview for the cart and fills the confirmation screen with it. In the
 * background it sends the cart JSON. markStarted and markFinished switch between the loading bar
 * and the retry button. onResponse shows the address, items, item count, total, shipping and
 * coupons. It is also the screen's coupon holder, and applies the first available coupon without
 * changing the server's total. onResponse also finds summaryView and payAmountView, so showAmount
 * cannot run before the first response.
 */
package com.weltavik.spring.ui.confirmorder;

import android.text.Html;
import android.widget.TextView;

import bean.Checkout;
import bean.Coupon;
import bean.Postage;
import bean.response.ServiceApi;

import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.weltavik.spring.R;

class OrderPreviewLoader extends CouponController {
    OrderPreviewLoader(ConfirmOrderActivity activity) {
        super(activity);
    }

    @Override
    public void markStarted(int startId, Object... args) {
        super.markStarted(startId, args);
        // Passes the loading bar and the retry button to showContent before the request starts.
        showContent(activity.loadingView, activity.retryButton);
    }

    @Override
    public void runInBackground(int startId, Object... args) {
        super.runInBackground(startId, args);
        try {
            result = ServiceApi.confirmOrder(activity.buildCartJson(activity.cartItems));
        } catch (Exception e) {
            // A failure while building the JSON or calling the service is only logged, and result
            // is not assigned here.
            Logger.error(activity.tag, "order confirm error!", e);
        }
    }

    @Override
    public void markFinished(int startId, Object... args) {
        super.markFinished(startId, args);
        // Runs on every finish, success or failure, to toggle the loading and retry views.
        toggleVisibility(activity.loadingView, activity.retryButton);
    }

    @Override
    public void onResponse(int startId, Object... args) {
        super.onResponse(startId, args);
        Checkout checkout = (Checkout) result.getData();
        if (checkout != null) {
            // A response without an address leaves the current one in place.
            activity.showAddress(checkout.address);
            activity.orderAdapter.setItems(checkout.items);
            activity.summaryView = ((TextView) activity.findViewById(R.id.order_summary_view));
            activity.summaryView.setText(Html.fromHtml(activity.getString(
                    R.string.order_confirm_summary, checkout.num)));
            // Found only here, so getAmount and showAmount depend on a preview response having
            // arrived.
            activity.payAmountView = (TextView) activity.findViewById(R.id.order_pay_amount);
            // totalFee is a string parsed as a double. A positive value is also stored as the
            // amount tag.
            activity.showAmount(Double.valueOf(checkout.totalFee));
            final Postage postage = checkout.postage;
            activity.shippingFeeView.setText(activity.getString(R.string.order_summary_dollor,
                    postage.postageValue));
            activity.shippingNoteView.setText(postage.postageDescDetail);
            // Boolean.valueOf is true only for the text "true" in any letter case; any other value
            // leaves the normal background.
            if (Boolean.valueOf(postage.isFree)) {
                activity.shippingFeeView.setBackgroundResource(R.drawable.product_green_line_bg);
            }
            availableCoupons = checkout.coupons;
            if (EmptyUtils.isEmpty(availableCoupons)) {
                activity.couponAmountView.setText(R.string.order_no_coupon);
            } else {
                // 有可用的优惠券时，默认使用第一条优惠券
                activity.couponController.applyCoupon((Coupon) availableCoupons.get(0), false);
            }
        } else {
            Logger.debug(activity.tag, "api error");
        }
    }
}
