/*
 * Negative-button handler of the delete dialog. It only cancels the adapter's shared dialog,
 * leaving pendingDelete and the list unchanged.
 */
package com.weltavik.spring.ui.addresslist;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final AddressAdapter adapter;

    CancelDeleteListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.deleteDialog.cancel();
    }
}
