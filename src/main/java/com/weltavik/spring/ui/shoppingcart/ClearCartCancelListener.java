/*
 * Negative button of the header's clear dialog; it just cancels that dialog without touching the
 * shop list.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.DialogInterface;

class ClearCartCancelListener implements DialogInterface.OnClickListener {

    final CartHeaderView owner;

    ClearCartCancelListener(CartHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.clearDialog.cancel();
    }
}
