/*
 * Standalone screen that hosts the cart presenter. It reloads the cart whenever the
 * update-shopping-cart broadcast arrives and sends that same broadcast when it is destroyed, so
 * other receivers can refresh. It reports a page analytics event on each pause.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import analytics.EventPage;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseReceiverActivity;

public class ShoppingcartActivity extends BaseReceiverActivity {

    private ShoppingCartPresenter cartPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "ShoppingcartActivity";
        setContentView(R.layout.activity_shoppingcart_layout);

        setTitleText(getString(R.string.title_shopping_cart));

        // The presenter uses the view with id header_view as the root it searches for all its
        // widgets.
        cartPresenter = new ShoppingCartPresenter(this,findViewById(R.id.header_view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        sendBroadcast(new Intent("action_update_shopping_cart"));
    }

    @Override
    public void onPause() {
        super.onPause();

        EventPage.SHOPPING_CART.sendWithParams(this, getPageParams());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // cartPresenter is null until onCreate has built it, so a broadcast that arrives earlier
        // is ignored.
        if (action.equals("action_update_shopping_cart") && cartPresenter != null) {
            cartPresenter.loadCart();
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        // Registers the one action that onReceive handles.
        filter.addAction("action_update_shopping_cart");
    }
}
