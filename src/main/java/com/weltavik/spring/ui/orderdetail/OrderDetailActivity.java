/*
 * Shows one order, named by the "key_order_id" extra, as a list: the header holds status, buyer
 * and address, the rows hold the order's goods, and the footer holds postage, coupon and order
 * code. onCreate builds these views, then starts OrderLoadListener, which fetches the order and
 * fills them. The package-private fields are the views and data that the load and pay listeners
 * read and write. The pay button starts PayListener after a login check, and the retry button
 * reruns the load.
 */
package com.weltavik.spring.ui.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bean.Address;
import bean.OrderDetail;

import analytics.EventPage;
import com.talrito.util.EmptyUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;

import component.xlistview.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private ServiceResponseHandler orderLoadTask = new OrderLoadListener(this);
    private ServiceResponseHandler payTask = new PayListener(this);

    String orderId;
    OrderDetail order;

    private XListView listView;
    TextView headerTitleText;
    TextView headerAddressText;
    TextView headerNameText;
    TextView headerPhoneText;
    TextView headerDetailText;
    View remarkLayout;
    TextView remarkText;
    GoodsAdapter adapter;
    View footerLayout;
    View discountLayout;
    View couponLayout;
    TextView footerPriceText;
    TextView footerDiscountText;
    TextView footerCouponText;
    TextView footerTotalText;
    View waitPayLayout;
    View paidLayout;
    TextView statusText;
    TextView payText;
    private TextView payButton;

    /**
     * Returns null when buyerAddress is empty or its split is empty by EmptyUtils. Otherwise the
     * list is padded to at least four entries. Because String.split drops trailing empty strings,
     * "A,B,," gives [A, B] and is then padded to [A, B, "", ""]. More than four parts are kept as
     * they are.
     */
    public static List splitAddress(OrderDetail order) {
        List addressList = null;
        if (!TextUtils.isEmpty(order.buyerAddress)) {
            String[] parts = order.buyerAddress.split(",");
            if (!EmptyUtils.isEmpty(parts)) {
                addressList = new ArrayList();
                addressList.addAll(Arrays.asList(parts));
                // always four parts: province, city, district, street
                while (addressList.size() < 4) {
                    addressList.add("");
                }
            }
        }
        return addressList;
    }

    /**
     * Indexes 0 to 3 are always present because splitAddress pads to four entries. Parts after the
     * fourth are not copied. With no address, only name and phone are set.
     */
    public static Address toAddress(OrderDetail order) {
        Address address = new Address();
        address.userName = order.buyerNick;
        address.userPhone = order.buyerPhone;
        List addressList = splitAddress(order);
        if (addressList != null) {
            address.province = (String) addressList.get(0);
            address.city = (String) addressList.get(1);
            address.district = (String) addressList.get(2);
            address.address = (String) addressList.get(3);
        }

        return address;
    }

    /**
     * The header is added with isSelectable false. location_title gets its icon here and is later
     * kept as headerTitleText.
     */
    private void initHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.listview_header_order_detail,
                null);
        TextView tv = (TextView) view.findViewById(R.id.location_title);
        tv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location, 0, 0, 0);
        listView.addHeaderView(view, null, false);

        headerAddressText = (TextView) view.findViewById(R.id.address);
        headerTitleText = (TextView) view.findViewById(R.id.location_title);
        headerNameText = (TextView) view.findViewById(R.id.name);
        headerPhoneText = (TextView) view.findViewById(R.id.phone);
        headerDetailText = (TextView) view.findViewById(R.id.location);
        remarkText = (TextView) view.findViewById(R.id.remark);
        remarkLayout = view.findViewById(R.id.remark_title);
    }

    /**
     * The footer is also added as not selectable. Its coupon text is cleared of compound
     * drawables.
     */
    private void initFooter() {
        View view = LayoutInflater.from(this).inflate(R.layout.listview_footer_order_detail,
                null);
        listView.addFooterView(view, null, false);

        footerPriceText = (TextView) view.findViewById(R.id.price_total);
        footerDiscountText = (TextView) view.findViewById(R.id.discount);
        discountLayout = view.findViewById(R.id.discount_layout);
        footerTotalText = (TextView) view.findViewById(R.id.order_caption);
        couponLayout = view.findViewById(R.id.coupon_layout);
        footerCouponText = (TextView) view.findViewById(R.id.coupon_amount);
        footerCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        footerLayout = view.findViewById(R.id.order_footer);
    }

    /**
     * Both tasks start through executeIfNotRunning, so taps while a request runs start nothing
     * new. action_cancel is the retry button wired in onCreate, and it reloads the order.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_pay:
                if (LoginHelper.checkLogin(this)) {
                    payTask.executeIfNotRunning(0);
                }
                break;
            case R.id.action_cancel:
                orderLoadTask.executeIfNotRunning(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "OrderDetailActivity";
        setContentView(R.layout.activity_order_detail);

        setTitleText(getString(R.string.title_order_detail));

        Intent intent = getIntent();
        orderId = intent.getStringExtra("key_order_id");
        // There is nothing to load without an order id, so the activity closes before any view or
        // task is set up.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }

        listView = (XListView) findViewById(R.id.list);
        listView.setOnItemClickListener(new GoodsItemClickListener(this));

        initHeader();
        initFooter();

        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        adapter = new GoodsAdapter(this, listView);
        listView.setAdapter(adapter);

        // Both bottom bars start hidden. OrderLoadListener shows one of them based on the order
        // status.
        waitPayLayout = findViewById(R.id.action_layout);
        waitPayLayout.setVisibility(View.GONE);
        statusText = (TextView) findViewById(R.id.count);
        payText = (TextView) findViewById(R.id.pay_amount);

        payButton = (TextView) findViewById(R.id.action_pay);
        payButton.setOnClickListener(this);

        paidLayout = findViewById(R.id.paid_layout);
        paidLayout.setVisibility(View.GONE);

        // These inherited fields are the views that OrderLoadListener switches when the load
        // starts and when it finishes.
        loadingView = findViewById(R.id.bottom_bar);
        retryButton = findViewById(R.id.action_cancel);
        retryButton.setOnClickListener(this);

        // The load starts at once. payTask is only bound here and runs when the pay button is
        // tapped.
        orderLoadTask.bindContext(this, false);
        orderLoadTask.executeIfNotRunning(0);
        payTask.bindContext(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the page event each time the screen is paused.
        EventPage.ORDER_DETAIL.sendWithParams(this, getPageParams());
    }

}
