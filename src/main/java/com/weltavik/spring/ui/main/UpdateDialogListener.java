/*
 * Button callback for the Umeng update dialog shown over MainActivity; a status of 5 leaves the
 * activity running, and the default branch below handles all others.
 */
package com.weltavik.spring.ui.main;

import com.umeng.update.UmengDialogButtonListener;

class UpdateDialogListener implements UmengDialogButtonListener {

    final MainActivity activity;

    UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int updateStatus) {
        switch (updateStatus) {
            case 5:
                break;
            default:
                // any other choice in the dialog closes the activity
                activity.finish();
                break;
        }
    }
}
