package com.weltavik.spring.ui.shoppingcart;

import android.content.DialogInterface;

class ClearCartConfirmListener implements DialogInterface.OnClickListener {

    final CartHeaderView owner;

    ClearCartConfirmListener(CartHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.clearDialog.cancel();
        // bindContext runs on every confirm, before execute, with the header's context. Request
        // code 0 carries no extra values.
        owner.clearRequest.bindContext(owner.context, false);
        owner.clearRequest.execute(0);
    }
}
