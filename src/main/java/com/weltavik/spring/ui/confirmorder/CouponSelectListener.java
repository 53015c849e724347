/*
 * Applies the coupon picked in the popup and adjusts the shown total by the change in discount.
 */
package com.weltavik.spring.ui.confirmorder;

import bean.Coupon;

import com.weltavik.spring.popup.OnItemSelectedListener;

class CouponSelectListener implements OnItemSelectedListener {
    final ConfirmOrderActivity activity;

    CouponSelectListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Coupon coupon) {
        activity.couponController.applyCoupon(coupon, true);
    }
}
