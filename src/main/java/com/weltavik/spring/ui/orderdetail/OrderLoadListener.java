/*
 * Loads the order for OrderDetailActivity and fills its views. markStarted and markFinished switch
 * the activity's loading view and retry button around the request. runInBackground fetches the
 * order by the activity's orderId. onResponse stores the result as activity.order, then fills the
 * header, the numbered steps, the goods adapter, the footer, and either the pay bar or the paid
 * bar.
 */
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
        // orderId has already been checked as non-empty in onCreate before this task is started.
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
        // Everything below reads activity.order, so it is replaced before any view is filled.
        activity.order = (OrderDetail) result.getData();
        // The status label is inserted into an HTML format string together with its status color,
        // then rendered with Html.fromHtml.
        activity.headerAddressText.setText(Html.fromHtml(activity.getString(R.string.order_status_format,
                activity.getResources().getColor(activity.order.statusType.colorRes),
                activity.order.statusType.label)));
        // Service orders relabel the header title. Other orders keep the label from the layout.
        if (Boolean.parseBoolean(activity.order.isServiceOrder)) {
            activity.headerTitleText.setText(activity.getString(R.string.lbl_exchange_address));
        }
        activity.headerNameText.setText(activity.order.buyerNick);
        activity.headerPhoneText.setText(activity.order.buyerPhone);

        // All parts from splitAddress, at least four, become format arguments. With no address the
        // location text is left unchanged.
        List addressList = OrderDetailActivity.splitAddress(activity.order);
        if (addressList != null) {
            activity.headerDetailText.setText(
                    activity.getString(R.string.address_location_format, addressList.toArray(new Object[addressList.size()]))
            );
        }

        // Numbers the steps from 1 and puts a newline after every step except the last, so three
        // steps give "1. a\n2. b\n3. c". With no steps, the remark area is hidden instead.
        if (!EmptyUtils.isEmpty(activity.order.orderFlows)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int i = 1;
            int size = activity.order.orderFlows.size();
            for (OrderFlow flow : (List<OrderFlow>) activity.order.orderFlows) {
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
            activity.remarkText.setText(builder);
        } else {
            activity.remarkLayout.setVisibility(View.GONE);
        }

        activity.adapter.setItems(activity.order.orderItems);

        // Service orders show a free label. Other orders show the postage value, with a red
        // rounded background when postage.isFree parses as true.
        if (Boolean.parseBoolean(activity.order.isServiceOrder)) {
            activity.footerPriceText.setText(activity.getString(R.string.service_order_free));
        } else {
            activity.footerPriceText.setText(
                    activity.getString(R.string.label_order_detail_fee, activity.order.postage.postageValue));
            if (Boolean.valueOf(activity.order.postage.isFree)) {
                activity.footerPriceText.setBackgroundResource(R.drawable.shape_roundcornered_red);
            }
        }
        // An empty postage description hides both the discount text and its row.
        if (TextUtils.isEmpty(activity.order.postage.postageDesc)) {
            activity.footerDiscountText.setVisibility(View.GONE);
            activity.discountLayout.setVisibility(View.GONE);
        } else {
            activity.footerDiscountText.setText(activity.order.postage.postageDesc);
        }
        // Only the first coupon's denomination is shown. With no coupons, both the coupon row and
        // the footer layout are hidden.
        if (!EmptyUtils.isEmpty(activity.order.coupons)) {
            activity.footerCouponText.setText(
                    activity.getString(R.string.label_order_detail_coupon_value,
                            ((CouponDetail) activity.order.coupons.get(0)).denomination));
        } else {
            activity.couponLayout.setVisibility(View.GONE);
            activity.footerLayout.setVisibility(View.GONE);
        }
        activity.footerTotalText.setText(activity.getString(R.string.order_caption, activity.order.orderCode));

        // An unpaid order shows the pay bar with its count and its payment formatted to two
        // decimals. The raw payment is also kept as payText's tag. Every other status shows the
        // paid bar instead.
        if (activity.order.statusType == OrderStatus.WAIT_PAY) {
            activity.waitPayLayout.setVisibility(View.VISIBLE);
            activity.statusText.setText(Html.fromHtml(activity.getString(R.string.label_order_count,
                    activity.order.count)));
            activity.payText.setText(Html.fromHtml(activity.getString(R.string.label_order_validfee,
                    PriceUtils.formatTwoDecimals(activity.order.payment))));
            activity.payText.setTag(activity.order.payment);
        } else {
            activity.waitPayLayout.setVisibility(View.GONE);
            activity.paidLayout.setVisibility(View.VISIBLE);
            TextView countText = (TextView) activity.paidLayout.findViewById(R.id.paid_count);
            TextView feeText = (TextView) activity.paidLayout.findViewById(R.id.paid_amount);
            countText.setText(Html.fromHtml(activity.getString(R.string.label_order_count,
                    activity.order.count)));
            feeText.setText(Html.fromHtml(activity.getString(R.string.label_order_validfee,
                    PriceUtils.formatTwoDecimals(activity.order.payment))));
            TextView exchangeCodeText = (TextView) activity.paidLayout.findViewById(R.id.exchange_code);
            // The exchange code is shown only for service orders that have one. Otherwise its view
            // is hidden.
            if (Boolean.parseBoolean(activity.order.isServiceOrder) &&
                    !TextUtils.isEmpty(activity.order.exchangeCode)) {
                exchangeCodeText.setText(Html.fromHtml(
                        activity.getString(R.string.label_exchange_code, activity.order.exchangeCode)));
            } else {
                exchangeCodeText.setVisibility(View.GONE);
            }
        }
    }

}
