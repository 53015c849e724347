/*
 * Confirm button of UserFragment's logout dialog.
 */
package com.weltavik.spring.ui.main;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final UserFragment fragment;

    LogoutConfirmListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.logoutDialog.cancel();
        // The dialog is closed first, then task id 0 goes to logoutHandler, the fragment's
        // UserDataCallback, which sends the logout request.
        fragment.logoutHandler.executeIfNotRunning(0);
    }
}
