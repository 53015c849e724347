/*
 * Shopping cart tab of the main screen, with the cart view's work delegated to a
 * ShoppingCartPresenter created in onViewCreated. Broadcasts for login status, cart updates and a
 * location switch make the presenter refresh or reload. The presenter's all-checked state is read
 * in onActivityCreated and restored once on the next onResume, so onViewCreated must have run
 * first, as Android's fragment lifecycle ensures.
 */
package com.weltavik.spring.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.EventPage;

import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseFragment;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.ui.shoppingcart.ShoppingCartPresenter;

public class ShoppingCartFragment extends BaseFragment {

    /**
     * Null until onViewCreated; every broadcast path checks it, because a broadcast can arrive
     * before the view exists.
     */
    private ShoppingCartPresenter cartView;
    /**
     * All-checked state captured in onActivityCreated; read only while pendingRestore is set.
     */
    private boolean savedCartState;
    private boolean pendingRestore = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        boolean hasUpdate = false;

        // Login status: a logout (extra false) only refreshes the presenter, while a login (extra
        // true) sets hasUpdate so the next block reloads the cart.
        if (action.equals("action_login_status")) {
            hasUpdate = intent.getBooleanExtra("key_login_status", false);
            if (!hasUpdate && cartView != null) {
                cartView.refresh();
            }
        }

        // Reached by a login or by a cart-update broadcast; for example, login true gives
        // hasUpdate true and so one loadCart call.
        if ((hasUpdate || action.equals("action_update_shopping_cart")) && cartView != null) {
            cartView.loadCart();
        }

        // A location switch also reloads the cart, checked separately so it does not depend on
        // hasUpdate.
        if (action.equals("action_switch_cur_location") && cartView != null) {
            cartView.loadCart();
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        filter.addAction("action_login_status");
        filter.addAction("action_update_shopping_cart");

        filter.addAction("action_switch_cur_location");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleText(getString(R.string.nav_shoppingcart));

        View backButton = view.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }

        cartView = new ShoppingCartPresenter(getHostActivity(), view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.tag = "ShoppingCartFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Captured right after the presenter is created, then restored in onResume.
        savedCartState = cartView.isAllChecked();
        pendingRestore = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restore runs only on the first resume after onActivityCreated; the flag is cleared
        // so later resumes skip it.
        if (pendingRestore) {
            pendingRestore = false;
            // The check-all state is only ever switched on: it is set when it was checked before
            // but is not now, and never cleared.
            if (!cartView.isAllChecked() && savedCartState) {
                Logger.debug(tag, "set fuck status");
                cartView.setCheckAll(savedCartState);
            }
        }
        // Runs on every resume, so the login check repeats whenever the tab comes back.
        LoginHelper.checkLogin(getHostActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // A page event with the page parameters is sent on each pause.
        EventPage.TAB_SHOPPING_CART.sendWithParams(getHostActivity(), getPageParams());
    }
}
