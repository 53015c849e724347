/*
 * Opens the product detail screen for a tapped cart row, using the CartItem that CartItemAdapter
 * stored as that row's tag.
 */
package com.weltavik.spring.ui.confirmorder;

import android.view.View;
import android.widget.AdapterView;

import bean.ShoppingCart;

import com.weltavik.spring.common.Navigator;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final ConfirmOrderActivity activity;

    CartItemClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShoppingCart.CartItem item = (ShoppingCart.CartItem) view.getTag();
        // Passes the item's own wms code, and false for the flag in this overload.
        Navigator.openProductDetail(activity, item.itemId, false, item.wmsCode);
    }
}
