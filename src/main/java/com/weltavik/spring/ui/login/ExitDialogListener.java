/*
 * Positive-button handler for the SmsActivity exit confirmation: it cancels the dialog and then
 * finishes the screen.
 */
package com.weltavik.spring.ui.login;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final SmsActivity activity;
    ExitDialogListener(SmsActivity smsActivity) {
        activity = smsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exitDialog.cancel();
        activity.finish();
    }
}
