/*
 * Negative button of the clear-all dialog; it only cancels the presenter's dialog and leaves the
 * items and the selection unchanged.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.DialogInterface;

class ClearAllCancelListener implements DialogInterface.OnClickListener {

    final ShoppingCartPresenter presenter;

    ClearAllCancelListener(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.clearAllDialog.cancel();
    }
}
