/*
 * Handles a click on the header's clear button by opening its confirmation dialog, or leaving it
 * as is if it is already showing.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.view.View;

class ClearCartClickListener implements View.OnClickListener {

    final CartHeaderView owner;

    ClearCartClickListener(CartHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showClearDialog();
    }
}
