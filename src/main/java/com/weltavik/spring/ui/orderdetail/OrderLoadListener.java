package com.weltavik.spring.ui.orderdetail;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bean.CouponDetail;
import bean.OrderDetail;
import bean.OrderFlow;
import bean.response.ServiceApi;

import com.talrito.util.EmptyUtils;
import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.OrderStatus;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.List;

class OrderLoadListener extends ServiceResponseHandler {
    final OrderDetailActivity activity;

    OrderLoadListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int codeId, Object... params) {
        super.markStarted(codeId, params);
        // The loading view and retry button change state when the load starts and again when it
        // finishes.
        showContent(activity.loadingView, activity.retryButton);
    }

    @Override
    public void runInBackground(int codeId, Object... params) {
        super.runInBackground(codeId, params);
        result = ServiceApi.loadOrderDetail(activity.orderId);
    }

    @Override
    public void markFinished(int codeId, Object... params) {
        super.markFinished(codeId, params);
        toggleVisibility(activity.loadingView, activity.retryButton);
    }

    @Override
    public void onResponse(int codeId, Object... params) {
        super.onResponse(codeId, params);
        OrderDetailActivity a = activity;
        // Everything below reads a.order, so it is replaced before any view is filled.
        a.order = (OrderDetail) result.getData();
        // The status color resource is resolved to a color value and inserted with the label into
        // an HTML string.
        String text = a.getString(R.string.order_status_format,
                a.getResources().getColor(Integer.valueOf(a.order.statusType.colorRes)),
                a.order.statusType.label);
        a.headerAddressText.setText(Html.fromHtml(text));
        if (Boolean.parseBoolean(a.order.isServiceOrder)) {
            a.headerTitleText.setText(a.getString(R.string.lbl_exchange_address));
        }
        a.headerNameText.setText(a.order.buyerNick);
        a.headerPhoneText.setText(a.order.buyerPhone);

        List addressList = OrderDetailActivity.splitAddress(a.order);
        if (addressList != null) {
            // The list holds at least four parts, so the placeholders of address_location_format
            // are always filled.
            a.headerDetailText.setText(
                    activity.getString(R.string.address_location_format, addressList.toArray(new Object[addressList.size()]))
            );
        }

        // Flows are numbered from 1, one per line, with no newline after the last. For example,
        // three flows give "1. a\n2. b\n3. c".
        if (!EmptyUtils.isEmpty(a.order.orderFlows)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int i = 1;
            int size = a.order.orderFlows.size();
            for (OrderFlow flow : (List<OrderFlow>) a.order.orderFlows) {
                if (i != size) {
                    builder.append(String.valueOf(i)).append(". ");
                    builder.append(flow.orderFlowDesc);
                    builder.append("\n");
                } else {
                    builder.append(String.valueOf(i)).append(". ");
                    builder.append(flow.orderFlowDesc);
                }
                i++;
            }
            a.remarkText.setText(builder);
        } else {
            // With no flows the remark section is hidden.
            a.remarkLayout.setVisibility(View.GONE);
        }

        a.adapter.setItems(a.order.orderItems);

        // Service orders show the free label instead of the postage fee; the highlight background
        // applies only to other orders.
        if (Boolean.parseBoolean(a.order.isServiceOrder)) {
            a.footerPriceText.setText(a.getString(R.string.service_order_free));
        } else {
            a.footerPriceText.setText(
                    a.getString(R.string.label_order_detail_fee, a.order.postage.postageValue));
            if (Boolean.valueOf(a.order.postage.isFree)) {
                a.footerPriceText.setBackgroundResource(R.drawable.shape_roundcornered_red);
            }
        }
        // postage is read here for every order, service orders included.
        if (TextUtils.isEmpty(a.order.postage.postageDesc)) {
            a.footerDiscountText.setVisibility(View.GONE);
            a.discountLayout.setVisibility(View.GONE);
        } else {
            a.footerDiscountText.setText(a.order.postage.postageDesc);
        }
        // Only the first coupon's denomination is shown. With no coupons, footerLayout is hidden
        // as well as the coupon row.
        if (!EmptyUtils.isEmpty(a.order.coupons)) {
            a.footerCouponText.setText(
                    a.getString(R.string.label_order_detail_coupon_value,
                            ((CouponDetail) a.order.coupons.get(0)).denomination));
        } else {
            a.couponLayout.setVisibility(View.GONE);
            a.footerLayout.setVisibility(View.GONE);
        }
        a.footerTotalText.setText(a.getString(R.string.order_caption, a.order.orderCode));

        // Only WAIT_PAY shows the pay bar; every other status shows the paid summary.
        if (a.order.statusType == OrderStatus.WAIT_PAY) {
            a.waitPayLayout.setVisibility(View.VISIBLE);
            a.statusText.setText(Html.fromHtml(a.getString(R.string.label_order_count,
                    a.order.count)));
            a.payText.setText(Html.fromHtml(a.getString(R.string.label_order_validfee,
                    PriceUtils.formatTwoDecimals(a.order.payment))));
            // The raw payment is kept as the tag beside the formatted text.
            a.payText.setTag(a.order.payment);
        } else {
            a.waitPayLayout.setVisibility(View.GONE);
            a.paidLayout.setVisibility(View.VISIBLE);
            TextView countText = (TextView) a.paidLayout.findViewById(R.id.paid_count);
            TextView feeText = (TextView) a.paidLayout.findViewById(R.id.paid_amount);
            countText.setText(Html.fromHtml(a.getString(R.string.label_order_count,
                    a.order.count)));
            feeText.setText(Html.fromHtml(a.getString(R.string.label_order_validfee,
                    PriceUtils.formatTwoDecimals(a.order.payment))));
            TextView exchangeCodeText = (TextView) a.paidLayout.findViewById(R.id.exchange_code);
            // The exchange code appears only for service orders that have one.
            if (Boolean.parseBoolean(a.order.isServiceOrder) &&
                    !TextUtils.isEmpty(a.order.exchangeCode)) {
                exchangeCodeText.setText(Html.fromHtml(
                        a.getString(R.string.label_exchange_code, a.order.exchangeCode)));
            } else {
                exchangeCodeText.setVisibility(View.GONE);
            }
        }
    }

}
