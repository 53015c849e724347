/*
 * Deletes cart items on the server, then removes them from the list and the running total. Request
 * code 0 deletes every selected row of the presenter's adapter. Any other code deletes the single
 * CartItem passed as the first value. runInBackground gathers the items, their summed line totals
 * and an id list into the fields; onResponse applies them to the presenter; markFinished resets
 * the fields for the next run.
 */
package com.weltavik.spring.ui.shoppingcart;

import bean.ShoppingCart.CartItem;
import bean.api.CartDeleteItemRequest;
import bean.response.ServiceApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.weltavik.spring.common.ServiceResponseHandler;

class CartDeleteCallback extends ServiceResponseHandler {

    final ShoppingCartPresenter presenter;

    /**
     * Filled in runInBackground, used in onResponse, and emptied in markFinished (after super has
     * called onResponse) so the next delete starts fresh.
     */
    private List removedItems = new ArrayList();
    /**
     * Sum of price times itemCount over the gathered items; onResponse subtracts it from the
     * displayed total.
     */
    private double removedTotal = ShoppingCartPresenter.zeroPrice;

    CartDeleteCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Adds one item to the request and the bookkeeping, and returns the extended id string because
     * strings can't be changed in place. The item is still counted and removed locally when no
     * JSON is built for it. Example: items priced 3.0×2 and 1.5×4 give removedTotal 12.0 and ids
     * like "a,b," with a trailing comma.
     */
    private String collectItem(CartItem item, JSONArray itemList, String itemIds) {
        JSONObject json = CartDeleteItemRequest.createItemJson(item.itemId, item.wmsCode);
        if (json != null) {
            itemList.put(json);
        }
        removedItems.add(item);
        removedTotal += Double.valueOf(item.price) * Double.valueOf(item.itemCount);
        itemIds += item.itemId + ",";
        return itemIds;
    }

    @Override
    public void markStarted(int reqCode, Object... objs) {
        super.markStarted(reqCode, objs);
    }

    @Override
    public void runInBackground(int reqCode, Object... values) {
        super.runInBackground(reqCode, values);
        String itemIds = "";
        JSONArray items = new JSONArray();
        if (reqCode == 0) {
            for (int i = 0; i < presenter.adapter.getCount(); i++) {
                CartItem item = (CartItem) presenter.adapter.getItem(i);
                if (item.selected) {
                    itemIds = collectItem(item, items, itemIds);
                }
            }

        } else {
            // values[0] must be the CartItem; DeleteItemConfirmListener passes the presenter's
            // selectedItem here.
            CartItem item = (CartItem) values[0];
            itemIds = collectItem(item, items, itemIds);
        }
        result = ServiceApi.deleteCartItems(items.toString(), itemIds);
    }

    @Override
    public void markFinished(int reqCode, Object... objects) {
        super.markFinished(reqCode, objects);
        removedItems.clear();
        removedTotal = ShoppingCartPresenter.zeroPrice;
    }

    @Override
    public void onResponse(int reqCode, Object... values) {
        super.onResponse(reqCode, values);

        presenter.adapter.removeItems(removedItems);
        presenter.updateEmptyState();
        presenter.adjustTotal(removedTotal, false);
        // A bulk delete removes every checked row, so the count resets to 0. A single delete
        // starts from the decrease button, which only acts on checked items, so exactly one
        // checked item leaves.
        if (reqCode == 0) {
            presenter.adapter.checkedCount = 0;
        } else {
            presenter.adapter.checkedCount--;
        }

    }
}
