/*
 * Negative button of the single-item delete dialog; it cancels the dialog, so the item stays in
 * the cart at quantity one.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.DialogInterface;

class DeleteItemCancelListener implements DialogInterface.OnClickListener {

    final ShoppingCartPresenter presenter;

    DeleteItemCancelListener(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.deleteItemDialog.cancel();
    }
}
