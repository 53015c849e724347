/*
 * Negative-button handler for the SmsActivity exit confirmation: it only cancels the dialog and
 * leaves the user on the screen.
 */
package com.weltavik.spring.ui.login;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final SmsActivity activity;

    CancelDialogListener(SmsActivity smsActivity) {
        activity = smsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exitDialog.cancel();
    }
}
