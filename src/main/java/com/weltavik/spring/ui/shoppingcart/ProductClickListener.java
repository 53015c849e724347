/*
 * Opens the shop page for a tapped row of the header's shop list. It relies on each row carrying
 * its ShopCartSummary as the view tag, and that summary's code identifies the shop.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.view.View;
import android.widget.AdapterView;

import bean.ShopCartSummary;
import com.weltavik.spring.common.Navigator;

class ProductClickListener implements AdapterView.OnItemClickListener {

    final CartHeaderView owner;

    ProductClickListener(CartHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ShopCartSummary item = (ShopCartSummary) view.getTag();
        Navigator.openShop(owner.context, item.code);
    }
}
