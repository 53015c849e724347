/*
 * Loads the whole cart and rebuilds the page from it. The background step fetches the cart and, on
 * success, sums price times count over all its items. onResponse puts the items in the adapter,
 * marks everything checked, resets the displayed total to zero and adds that sum. It also updates
 * the bottom bar, the postage text and the header shop list.
 */
package com.weltavik.spring.ui.shoppingcart;

import bean.ShoppingCart;
import bean.ShoppingCart.CartItem;

import com.talrito.util.DateUtils;
import com.weltavik.spring.common.ServiceResponseHandler;
import bean.response.ServiceApi;

class CartLoadCallback extends ServiceResponseHandler {

    final ShoppingCartPresenter presenter;
    /**
     * Recomputed from zero on each successful load. Example: items at 10.0×2 and 5.5×1 give 25.5.
     */
    private double total = ShoppingCartPresenter.zeroPrice;

    CartLoadCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void markStarted(int reqCode, Object... objs) {
        super.markStarted(reqCode, objs);
    }

    @Override
    public void runInBackground(int reqCode, Object... values) {
        super.runInBackground(reqCode, values);
        result = ServiceApi.loadCart();
        if (result.success) {
            total = ShoppingCartPresenter.zeroPrice;
            ShoppingCart cart = (ShoppingCart) result.getData();
            if (cart.items != null) {
                for (Object obj : cart.items) {
                    CartItem item = (CartItem) obj;
                    total += Double.valueOf(item.price) * Double.valueOf(item.itemCount);
                }
            }
        }
    }

    @Override
    public void markFinished(int reqCode, Object... objects) {
        super.markFinished(reqCode, objects);
        // The refresh time and spinner stop are handled in markFinished, not in onResponse.
        presenter.listView.setRefreshTime(DateUtils.formatCurrentDate(DateUtils.dateTimeFormat));
        presenter.listView.stopRefresh();
    }

    @Override
    public void onResponse(int reqCode, Object... values) {
        super.onResponse(reqCode, values);
        ShoppingCart cart = (ShoppingCart) result.getData();
        presenter.adapter.setItems(cart.items);
        // This check is programmatic, so the presenter's select-all handler does not recompute the
        // total; checkedCount is set directly to match the box.
        presenter.checkoutAllBox.setChecked(true);
        presenter.adapter.checkedCount = presenter.adapter.getCount();

        // Resetting the tag first makes the next adjustTotal set the total to exactly this load's
        // sum instead of adding it to the old total.
        presenter.totalPriceView.setTag(ShoppingCartPresenter.zeroPrice);
        presenter.adjustTotal(total, true);
        presenter.updateEmptyState();
        presenter.totalCountView.setText(cart.postageDesc);

        presenter.headerPresenter.updateItems(cart.shopCarts);
    }
}
