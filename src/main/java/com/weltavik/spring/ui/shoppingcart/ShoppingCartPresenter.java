/*
 * Runs the shopping cart page. The page has a main pull-to-refresh list of cart items with shop
 * summaries in a header above it, a bottom bar with a select-all box, running total and checkout
 * button, and an empty view. The running total lives as a Double in totalPriceView's tag;
 * adjustTotal changes and redraws it and is called from here, from the item adapter and from the
 * load and delete callbacks. Those callbacks and the adapter also share the adapter's
 * checkedCount, which syncCheckAll compares with the row count. The cart is loaded in the
 * constructor only for a logged-in user, and later by loadCart or pull-to-refresh.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ShoppingCart.CartItem;

import analytics.EventPage;

import com.talrito.util.Logger;
import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.confirmorder.ConfirmOrderActivity;
import com.weltavik.spring.ui.main.MainActivity;

import component.xlistview.XListView;
import component.xlistview.XListViewListener;

import java.util.ArrayList;

public class ShoppingCartPresenter implements View.OnClickListener, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Boxed zero used to reset totals and the price tag; the tag has to hold a Double because
     * adjustTotal and the checkout click cast it back.
     */
    public static final Double zeroPrice = 0.0;
    private Context context;

    ServiceResponseHandler loadRequest;
    private XListViewListener refreshListener;
    ServiceResponseHandler deleteRequest;

    private View emptyView;
    private LinearLayout bottomBar;

    private TextView editButton;
    CheckBox checkoutAllBox;
    TextView totalPriceView;
    TextView totalCountView;
    private TextView checkoutButton;
    XListView listView;
    CartItemAdapter adapter;
    CartHeaderView headerPresenter;
    AlertDialog clearAllDialog;
    AlertDialog deleteItemDialog;
    /**
     * Item waiting for confirmation in the delete dialog; DeleteItemConfirmListener passes it to
     * the delete request.
     */
    CartItem selectedItem;

    public ShoppingCartPresenter(Context context, View rootView) {
        loadRequest = new CartLoadCallback(this);
        refreshListener = new CartRefreshListener(this);
        deleteRequest = new CartDeleteCallback(this);
        this.context = context;

        editButton = (TextView) rootView.findViewById(R.id.txt_do);
        // The edit button starts blank; updateEmptyState gives it text only once the cart has
        // items.
        editButton.setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent));
        editButton.setText("");
        editButton.setOnClickListener(this);

        listView = (XListView) rootView.findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        listView.setPullRefreshEnable(true);
        // There is no paging: the whole cart comes from one load request, so load-more stays off.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(refreshListener);

        adapter = new CartItemAdapter(this.context, listView);
        // The adapter calls back into this presenter for totals, dialogs and select-all, so it is
        // linked before any rows load.
        adapter.setPresenter(this);
        listView.setAdapter(adapter);

        headerPresenter = new CartHeaderView(this.context, this);
        // Adds the header block to the main list and creates its inner list.
        headerPresenter.attachListView(listView);

        // Both requests are bound to the context here, before loadCart can first execute one.
        loadRequest.bindContext(this.context, false);
        deleteRequest.bindContext(this.context, false);

        bottomBar = (LinearLayout) rootView.findViewById(R.id.bottomlayout);

        checkoutAllBox = (CheckBox) rootView.findViewById(R.id.checkoutAllCb);
        checkoutAllBox.setOnCheckedChangeListener(this);

        totalPriceView = (TextView) rootView.findViewById(R.id.total_price);
        totalCountView = (TextView) rootView.findViewById(R.id.row4);
        checkoutButton = (TextView) rootView.findViewById(R.id.checkoutButton);
        checkoutButton.setOnClickListener(this);

        emptyView = rootView.findViewById(R.id.empty_shopping_cart_layout);
        TextView emptyViewPrompt = (TextView) emptyView.findViewById(R.id.empty_prompt);
        emptyViewPrompt.setText(Html.fromHtml(this.context.getString(R.string.empty_shopping_cart_text)));
        emptyView.findViewById(R.id.empty_goshooping_button).setOnClickListener(this);
        // The tag must be set before the line below reads it back and before any adjustTotal call.
        totalPriceView.setTag(zeroPrice);
        totalPriceView.setText(Html.fromHtml(this.context.getString(R.string.row4, PriceUtils.formatTwoDecimals(((Double) totalPriceView.getTag()).doubleValue()))));

        // Without a login, no cart request is made here.
        if (LoginHelper.isLoginNoToast(context)) {
            loadCart();
        }

    }

    /**
     * Only the bottom bar and the edit text follow the item list; updateEmptyView handles the
     * page-wide empty view.
     */
    final void updateEmptyState() {
        if (adapter.isEmpty()) {
            bottomBar.setVisibility(View.GONE);
            editButton.setText("");
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            editButton.setText(context.getString(R.string.txt_noneEdit));
        }
    }

    /**
     * Built on first use and reused; nothing happens if it is already showing.
     */
    private void showClearAllDialog() {
        if (clearAllDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.prompt_clear_confirm_title);
            builder.setMessage(R.string.prompt_clear_confirm_content);
            builder.setNegativeButton(R.string.prompt_button_cancel, new ClearAllCancelListener(this));
            builder.setPositiveButton(R.string.prompt_button_ok, new ClearAllConfirmListener(this));
            clearAllDialog = builder.create();
        }
        if (!clearAllDialog.isShowing()) {
            clearAllDialog.show();
        }
    }

    public void loadCart() {
        loadRequest.execute(0);
    }

    /**
     * Reads the current total from the tag, applies the change, then rewrites both the text and
     * the tag. Example: a tag of 25.5 and adjustTotal(10.0, false) give 15.5, shown with two
     * decimals.
     */
    public void adjustTotal(double price, boolean increase) {
        double total = (Double) totalPriceView.getTag();
        if (increase) {
            total += price;
        } else {
            total -= price;
        }
        totalPriceView.setText(Html.fromHtml(context.getString(R.string.row4, PriceUtils.formatTwoDecimals(total))));
        totalPriceView.setTag(total);
    }

    /**
     * selectedItem is updated even when the dialog is already showing, so confirming deletes the
     * most recently passed item.
     */
    public void showDeleteItemDialog(CartItem item) {
        selectedItem = item;
        if (deleteItemDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.prompt_clear_confirm_title);
            builder.setMessage(R.string.prompt_delete_confirm_content);
            builder.setNegativeButton(R.string.prompt_button_cancel, new DeleteItemCancelListener(this));
            builder.setPositiveButton(R.string.prompt_button_ok, new DeleteItemConfirmListener(this));
            deleteItemDialog = builder.create();
        }
        if (!deleteItemDialog.isShowing()) {
            deleteItemDialog.show();
        }
    }

    public void setCheckAll(boolean checked) {
        // Skips a redundant setChecked when the box already matches.
        if (checkoutAllBox.isChecked() != checked) {
            checkoutAllBox.setChecked(checked);
        }
    }

    /**
     * Clears only the cart items and the bottom bar; the header list is left as it is.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.clearItems();
            updateEmptyState();
        }
    }

    /**
     * An empty list with checkedCount 0 also counts as all checked. This setChecked is
     * programmatic, so it does not trigger the select-all handler, which needs a press.
     */
    public void syncCheckAll() {
        if (adapter.checkedCount == adapter.getCount()) {
            checkoutAllBox.setChecked(true);
        } else {
            checkoutAllBox.setChecked(false);
        }
    }

    public boolean isAllChecked() {
        return checkoutAllBox.isChecked();
    }

    /**
     * The empty view shows only when both the cart items and the header shop list are empty.
     */
    public void updateEmptyView() {
        if (adapter.isEmpty() && headerPresenter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a user's tap on select-all acts; programmatic changes from syncCheckAll or the load
        // callback are just logged.
        if (buttonView.isPressed()) {
            switch (buttonView.getId()) {
                case R.id.checkoutAllCb:
                    double price = zeroPrice;
                    for (int i = 0; i < adapter.getCount(); i++) {
                        CartItem item = (CartItem) adapter.getItem(i);
                        boolean selectFlag = item.selected;
                        // Only items whose state flips move the total. Example: with A (10.0×2)
                        // selected and B (5.0×1) not, checking all adds 5.0 and leaves A's 20.0 in
                        // place.
                        if (isChecked != selectFlag) {
                            price += Double.valueOf(item.price) * Double.valueOf(item.itemCount);
                            item.selected = isChecked;
                        }
                    }
                    // Redraws the rows so the checkboxes match the new selected flags.
                    adapter.notifyDataSetChanged();
                    if (isChecked) {
                        adapter.checkedCount = adapter.getCount();
                    } else {
                        adapter.checkedCount = 0;
                    }
                    adjustTotal(price, isChecked);
                    break;
            }
        } else {
            Logger.debug("", "onCheckedChanged---------------------checkoutAllCb:" + checkoutAllBox.isChecked());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_do:
                // Clear-all only opens when something is selected, because the delete with code 0
                // works on selected rows.
                if (adapter.checkedCount > 0) {
                    showClearAllDialog();
                }
                break;
            case R.id.checkoutButton:
                double totalPrice = (Double) totalPriceView.getTag();
                // Checkout needs a positive total. The order screen gets the selected items, the
                // formatted total and the summed quantity. Example: selected quantities 2 and 3
                // give key_total_count "5".
                if (totalPrice > 0) {
                    int count = 0;
                    ArrayList items = new ArrayList();
                    for (int i = 0; i < adapter.getCount(); i++) {
                        CartItem item = (CartItem) adapter.getItem(i);
                        if (item.selected) {
                            items.add(item);
                            count += Integer.valueOf(item.itemCount);
                        }
                    }
                    Intent it = new Intent(context, ConfirmOrderActivity.class);
                    it.putParcelableArrayListExtra("key_product_list", items);
                    it.putExtra("key_total_price", PriceUtils.formatTwoDecimals(totalPrice));
                    it.putExtra("key_total_count", String.valueOf(count));

                    context.startActivity(it);
                    EventPage.CHECKOUT.send(context);
                }
                break;
            case R.id.empty_goshooping_button:
                // Inside the main screen this switches to the home tab; otherwise the context must
                // be an Activity, which is finished to go back.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).selectTab(context.getString(R.string.nav_text_home));
                } else {
                    ((Activity) context).finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row tag is the CartItem that the adapter's getView set.
        CartItem item = (CartItem) view.getTag();
        Navigator.openProductDetail(context, item.itemId, true, item.wmsCode);
    }
}
