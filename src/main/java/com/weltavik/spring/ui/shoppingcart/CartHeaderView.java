/*
 * Shows a header block above the main cart list that holds its own inner list of shop summaries, a
 * clear button and a footer. attachListView must run first: it inflates the block, adds it to the
 * outer list and creates the inner adapter, and the other methods rely on those fields.
 * updateItems fills and sizes the inner list. refreshVisibility shows or hides the block and asks
 * the presenter to re-check the page's empty view. The clear button leads through a confirmation
 * dialog to CartHeaderCallback.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talrito.util.ListViewUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.List;

public class CartHeaderView {

    private View headerView;
    private ListView listView;
    private TextView clearButton;
    private View footerView;

    private ShoppingCartPresenter presenter;
    Context context;
    AlertDialog clearDialog;
    ShoppingCartAdapter adapter;
    /**
     * Runs the server-side clear; it is built in the constructor with a back reference to this
     * view.
     */
    ServiceResponseHandler clearRequest;

    public CartHeaderView(Context context, ShoppingCartPresenter presenter) {
        this.clearRequest = new CartHeaderCallback(this);
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * All four views switch together, so an empty header takes no space.
     */
    final void refreshVisibility() {
        if (adapter.isEmpty()) {
            headerView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
        }

        presenter.updateEmptyView();
    }

    /**
     * The dialog is built once and reused; a second tap while it is showing does nothing.
     */
    final void showClearDialog() {
        if (clearDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.prompt_clear_detail_confirm_title);
            builder.setMessage(R.string.prompt_clear_detail_confirm_content);
            builder.setNegativeButton(R.string.prompt_detail_button_cancel, new ClearCartCancelListener(this));
            builder.setPositiveButton(R.string.prompt_detail_button_ok, new ClearCartConfirmListener(this));
            clearDialog = builder.create();
        }
        if (!clearDialog.isShowing()) {
            clearDialog.show();
        }
    }

    /**
     * The parameter is the outer cart list. The field of the same name ends up pointing at the
     * inner product list found in the header layout.
     */
    public void attachListView(ListView listView) {
        View headerResult = LayoutInflater.from(context).inflate(R.layout.cart_header_layout, null);
        headerView = headerResult.findViewById(R.id.header_view);
        // Added as a non-selectable header, so the outer list treats the whole block as one fixed
        // entry.
        listView.addHeaderView(headerResult, null, false);

        this.listView = (ListView) headerResult.findViewById(R.id.product_list);
        this.listView.setOnItemClickListener(new ProductClickListener(this));

        clearButton = (TextView) headerResult.findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(new ClearCartClickListener(this));
        footerView = headerResult.findViewById(R.id.headerFooter);

        adapter = new ShoppingCartAdapter(context);
        this.listView.setAdapter(adapter);

    }

    public void updateItems(List items) {
        if (adapter != null) {
            adapter.setItems(items);
            // The inner list gets an explicit height: one row height per item plus one extra row,
            // added to the measured list height. Example: a 120px row, 2 items and 300px measured
            // give 120*3+300 = 660px.
            int rowHeight = context.getResources().getDimensionPixelSize(R.dimen.shopping_list_item_row_height);
            int count = adapter.getCount();
            int listHeight = ListViewUtils.measureListHeight(listView, true);
            int vHeight = rowHeight * (count + 1) + listHeight;
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = vHeight;
            listView.setLayoutParams(params);

            refreshVisibility();
        }

    }

    /**
     * Before attachListView has created an adapter, the header counts as empty.
     */
    public boolean isEmpty() {
        return adapter == null ? true : adapter.isEmpty();
    }
}
