/*
 * Confirms an order for the cart items passed in the intent. The list has an address header, the
 * cart rows and a footer with shipping and coupon details, plus a pay amount and a submit button.
 * onCreate builds the list and starts couponController, which is an OrderPreviewLoader: it fills
 * in the address, items, totals and coupons from the preview service. Submitting runs
 * OrderSubmitLoader, which creates the order and starts payment. The two share cartItems, address,
 * the coupon selection and the pay amount kept in payAmountView's tag. The screen closes when the
 * "action_update_shopping_cart" broadcast arrives, including the ones the submit loader sends
 * itself.
 */
package com.weltavik.spring.ui.confirmorder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bean.Address;
import bean.ShoppingCart;
import bean.api.CreateOrderRequest;

import com.talrito.util.EmptyUtils;
import com.talrito.util.Logger;
import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseReceiverActivity;
import com.weltavik.spring.popup.SelectPopup;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import component.xlistview.XListView;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseReceiverActivity implements View.OnClickListener {
    private TextView submitButton;
    private TextView addressNameView;
    private TextView addressPhoneView;
    private TextView addressDetailView;
    /**
     * Package-visible so OrderPreviewLoader can fill these views from the preview response.
     */
    TextView shippingFeeView;
    TextView shippingNoteView;
    TextView couponAmountView;
    private View couponRow;
    /**
     * A raw list of ShoppingCart.CartItem read from the intent. Both loaders turn it into JSON
     * through buildCartJson.
     */
    List cartItems;

    CartItemAdapter orderAdapter;
    private XListView orderList;
    /**
     * Typed as CouponController but built as OrderPreviewLoader. Running it fetches the preview,
     * and it also holds the available and selected coupons.
     */
    CouponController couponController = new OrderPreviewLoader(this);
    TextView summaryView;
    TextView payAmountView;
    /**
     * Bound in onCreate but run only when the confirm button passes its address and login checks.
     */
    private ServiceResponseHandler submitLoader = new OrderSubmitLoader(this);
    /**
     * Set from the preview response or the address picker. A null value never replaces an existing
     * address.
     */
    Address address;

    /**
     * 从 {@link List<CartItem>} 转换到 {@link JSONArray}，用于请求 orderPreview 接口所需的数据。
     * 
     * @param items
     * @throws JSONException 出错就直接抛异常
     */
    JSONArray buildCartJson(List items) throws JSONException {
        JSONArray cartJsons = new JSONArray();
        // Items whose JSON comes back null are skipped, and index only moves forward for items
        // that are added, so the array has no gaps. For example, with 3 items where the second is
        // null, the results go to 0 and 1. An empty list gives an empty array.
        int size = items.size();
        if (size > 0) {
            int index = 0;
            Iterator ite = items.iterator();
            while (ite.hasNext()) {
                ShoppingCart.CartItem ci = (ShoppingCart.CartItem) ite.next();
                JSONObject obj = CreateOrderRequest.createOrderItemJson(ci.itemId,
                        ci.itemCount, ci.wmsCode);
                if (obj != null)
                    cartJsons.put(index++, obj);
            }
        }
        return cartJsons;
    }

    void showAmount(double fee) {
        // A fee of zero or less is shown as 0.01 and the tag is not updated. getAmount then still
        // returns the last positive fee. For example, a fee of -2 shows 0.01 while the tag keeps
        // its earlier value.
        if (fee <= 0)
            fee = 0.01;
        else
            payAmountView.setTag(fee);
        // The fee is formatted to two decimals and put into an HTML string, so the amount text can
        // carry markup.
        payAmountView.setText(Html.fromHtml(getString(R.string.cart_checkout_amount,
                PriceUtils.formatTwoDecimals(fee))));
    }

    void showAddress(Address addr) {
        // A null address keeps the previous address, name, phone and detail text.
        if (addr != null)
            this.address = addr;
        // If no address has ever been set, the header views keep whatever text they had.
        if (this.address != null) {
            addressNameView.setText(this.address.userName);
            addressPhoneView.setText(this.address.userPhone);
            addressDetailView.setText(getString(R.string.a_order_address_holder,
                    this.address.province, this.address.city, this.address.district,
                    this.address.address));
        }
    }

    /**
     * 添加收货地址信息，用户选择地址
     */
    private void addAddressHeader() {
        View header = LayoutInflater.from(this).inflate(R.layout.order_address_row, null);
        // The header is added as not selectable. Its clicks are handled by the two address views
        // inside it.
        orderList.addHeaderView(header, null, false);
        header.findViewById(R.id.order_current_addr).setOnClickListener(this);
        header.findViewById(R.id.order_change_addr).setOnClickListener(this);
        addressNameView = (TextView) header.findViewById(R.id.order_addr_name);
        addressPhoneView = (TextView) header.findViewById(R.id.order_addr_phone);
        addressDetailView = (TextView) header.findViewById(R.id.order_addr_detail);
    }

    private void addCouponFooter() {
        View ftView = LayoutInflater.from(this).inflate(R.layout.order_coupons_section, null);
        // Added as not selectable; only the coupon row inside it reacts to clicks.
        orderList.addFooterView(ftView, null, false);
        shippingFeeView = (TextView) ftView.findViewById(R.id.order_shipping_fee);
        shippingNoteView = (TextView) ftView.findViewById(R.id.order_shipping_notice);
        couponRow = ftView.findViewById(R.id.order_coupons_row);
        couponRow.setOnClickListener(this);
        couponAmountView = (TextView) couponRow.findViewById(R.id.order_point_update);
    }

    final double getAmount() {
        // Precondition: showAmount must already have stored a positive fee. Otherwise the tag is
        // null and unboxing it throws.
        return ((Double) payAmountView.getTag()).doubleValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // OrderSubmitLoader sends this action after payment and when payment fails after the order
        // was created, so this screen closes in both cases.
        if (intent.getAction().equals("action_update_shopping_cart")) {
            finish();
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        filter.addAction("action_update_shopping_cart");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picked address is read from the "addr" extra. If it is missing, showAddress gets
            // null and keeps the current address.
            showAddress((Address) data.getParcelableExtra("addr"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 更新地址
            case R.id.order_current_addr:
            case R.id.order_change_addr:
                Navigator.openAddressPicker(this);
                break;
            // 更换优惠券
            case R.id.order_coupons_row:
                if(LoginHelper.checkLogin(this)) {
                    // The coupon popup opens only after the login check passes and the preview has
                    // returned at least one coupon.
                    if (!EmptyUtils.isEmpty(couponController.availableCoupons)) {
                        SelectPopup sp = new SelectPopup(this, couponController.availableCoupons,
                                new CouponSelectListener(this));
                        sp.show();
                    } else {
                        showMessage(getString(R.string.order_coupon_title_empty));
                    }
                }
                break;
            // 提交订单, 先检查收货人地址，然后检查登录状态
            case R.id.order_confirm:
                // Submitting needs either an Address object or non-empty detail text in the
                // header. Only then is login checked and the submit loader started.
                if (address != null || !TextUtils.isEmpty(addressDetailView.getText().toString())) {
                    if (LoginHelper.checkLogin(this)) {
                        submitLoader.executeIfNotRunning(0);
                    }
                } else {
                    showMessage(getString(R.string.order_addr_input_notice));
                }
                break;
            case R.id.common_retry:
                // Retry runs the preview request again, because couponController is the preview
                // loader.
                couponController.executeIfNotRunning(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "ConfirmOrderActivity";
        setContentView(R.layout.confirm_order_activity);
        setTitleText(getString(R.string.a_order_confirm));
        // The cart rows come from the "key_product_list" parcelable list extra.
        cartItems = getIntent().getParcelableArrayListExtra("key_product_list");
        if (!EmptyUtils.isEmpty(cartItems)) {
            orderList = (XListView) findViewById(R.id.order_list);
            orderList.setOnItemClickListener(new CartItemClickListener(this));
            addAddressHeader();
            addCouponFooter();
            // Pull-to-refresh and load-more are both turned off, because the list shows one fixed
            // set of items.
            orderList.setPullRefreshEnable(false);
            orderList.setPullLoadEnable(false);
            orderAdapter = new CartItemAdapter(this, orderList);
            orderList.setAdapter(orderAdapter);
            loadingView = findViewById(R.id.common_loading_bar);
            retryButton = findViewById(R.id.common_retry);
            retryButton.setOnClickListener(this);
            submitLoader.bindContext(this, false);
            submitButton = (TextView) findViewById(R.id.order_confirm);
            submitButton.setOnClickListener(this);
            findViewById(R.id.order_amount_header_shadow_top).setVisibility(View.GONE);
            couponController.bindContext(this, false);
            // Start the preview last, once the adapter, footer views and loading and retry views
            // it updates are ready.
            couponController.executeIfNotRunning(0);
        } else {
            Logger.warn(tag, "cartItems is empty");
            // With no cart items there is nothing to confirm, so the screen logs a warning and
            // closes.
            finish();
        }
    }
}
