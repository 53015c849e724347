/*
 * Cancel button of UserFragment's logout dialog: it cancels the shared logoutDialog and leaves the
 * login untouched, so the same dialog can be shown again.
 */
package com.weltavik.spring.ui.main;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {

    final UserFragment fragment;

    LogoutCancelListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.logoutDialog.cancel();
    }
}
