/*
 * Keeps the coupon state for the order confirmation screen and serves as the base of
 * OrderPreviewLoader. applyCoupon keeps exactly one selected coupon and changes the shown total by
 * the difference between the old and new discounts. getCouponJsons gives OrderSubmitLoader the
 * selected coupon codes.
 */
package com.weltavik.spring.ui.confirmorder;

import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bean.Coupon;

import org.json.JSONArray;
import org.json.JSONException;

class CouponController extends ServiceResponseHandler {
    final ConfirmOrderActivity activity;

    /**
     * The value of the coupon currently applied. It starts at 0 and is used to undo the old
     * discount when a new coupon is chosen.
     */
    public double discountAmount = 0;
    public List availableCoupons;
    public List selectedCoupons;

    CouponController(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public void applyCoupon(Coupon coupon, boolean adjustTotal) {
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList();
        } else {
            // Clearing before the add leaves exactly one selected coupon.
            selectedCoupons.clear();
        }
        selectedCoupons.add(coupon);
        // The denomination string is parsed as a double; text that is not a number throws
        // NumberFormatException.
        double amount = Double.valueOf(coupon.detail.denomination);
        // A coupon with the same value still replaces the selection, but the label and total are
        // left as they are.
        if (discountAmount != amount) {
            activity.couponAmountView.setText(activity.getString(R.string.order_coupon_discount,
                    coupon.detail.denomination));
            if (adjustTotal)
                activity.showAmount(activity.getAmount() + discountAmount - amount);
            discountAmount = amount;
        }
    }

    public JSONArray getCouponJsons() {
        // Returns null, not an empty array, when no coupon is selected.
        JSONArray couponJsons = null;
        if (!EmptyUtils.isEmpty(selectedCoupons)) {
            couponJsons = new JSONArray();
            int index = 0;
            Iterator ite = selectedCoupons.iterator();
            while (ite.hasNext()) {
                Coupon coupon = (Coupon) ite.next();
                try {
                    // 只提交优惠券的 code 信息
                    couponJsons.put(index++, coupon.code);
                } catch (JSONException e) {
                    Logger.error(activity.tag, "getCouponJsons error ", e);
                }
            }
        }
        return couponJsons;
    }
}
