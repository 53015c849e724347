/*
 * Pull-to-refresh reloads the cart through the presenter's load request with code 0. Load-more
 * does nothing, and the presenter turns pull-to-load off.
 */
package com.weltavik.spring.ui.shoppingcart;

import component.xlistview.XListViewListener;

class CartRefreshListener implements XListViewListener {

    final ShoppingCartPresenter presenter;

    CartRefreshListener(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.loadRequest.execute(0);
    }

    @Override
    public void onLoadMore() {

    }
}
