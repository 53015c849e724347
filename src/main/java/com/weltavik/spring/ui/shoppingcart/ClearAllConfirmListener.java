/*
 * Positive button of the clear-all dialog: it closes the dialog and runs the delete request with
 * code 0, which removes every selected item.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.DialogInterface;

class ClearAllConfirmListener implements DialogInterface.OnClickListener {

    final ShoppingCartPresenter presenter;

    ClearAllConfirmListener(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.clearAllDialog.cancel();
        presenter.deleteRequest.execute(0);
    }
}
