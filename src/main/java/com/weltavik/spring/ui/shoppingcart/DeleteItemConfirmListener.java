/*
 * Positive button of the single-item delete dialog: it closes the dialog and deletes the item
 * recorded in selectedItem, using request code 1 for a single item.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.DialogInterface;

class DeleteItemConfirmListener implements DialogInterface.OnClickListener {

    final ShoppingCartPresenter presenter;

    DeleteItemConfirmListener(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.deleteItemDialog.cancel();
        presenter.deleteRequest.execute(1, presenter.selectedItem);
    }
}
