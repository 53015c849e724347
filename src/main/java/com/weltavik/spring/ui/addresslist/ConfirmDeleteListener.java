/*
 * Positive-button handler of the delete dialog. It closes the shared dialog, then starts the
 * delete task for the address that showDeleteDialog last stored in pendingDelete.
 */
package com.weltavik.spring.ui.addresslist;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final AddressAdapter adapter;

    ConfirmDeleteListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.deleteDialog.cancel();
        adapter.deleteCallback.executeIfNotRunning(0, adapter.pendingDelete);
    }
}
