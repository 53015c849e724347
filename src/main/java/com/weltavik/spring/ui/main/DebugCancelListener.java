/*
 * Negative-button handler of the debug IP dialog; it does nothing itself, and the dialog's
 * standard button handling closes it without saving anything.
 */
package com.weltavik.spring.ui.main;

import android.content.DialogInterface;

class DebugCancelListener implements DialogInterface.OnClickListener {

    final DebugSettingListener parent;

    DebugCancelListener(DebugSettingListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
