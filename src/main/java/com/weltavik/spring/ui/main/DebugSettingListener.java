/*
 * Long-press handler on the version row, attached only when AppConfig.debug is set, that opens a
 * dialog for editing the debug server address. The text field is prefilled with the saved
 * sp_debug_ip value; OK goes to DebugIpConfirmListener together with the field, Cancel to
 * DebugCancelListener.
 */
package com.weltavik.spring.ui.main;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import session.AppSession;

class DebugSettingListener implements View.OnLongClickListener{

    final UserFragment fragment;

    DebugSettingListener(UserFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        AppSession preferences = AppSession.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getHostActivity());
        builder.setTitle("Debug Setting");
        EditText et = new EditText(fragment.getHostActivity());
        et.setHint("please input your IP;\nexample:http://203.0.113.10:8000;\nif content is empty,app is release mode.");
        String debugIp = preferences.getString("sp_debug_ip", "");
        // A missing or empty saved value leaves the field empty so the hint text shows instead.
        if(!TextUtils.isEmpty(debugIp)){
            et.setText(debugIp);
        }
        builder.setView(et);
        builder.setPositiveButton("OK", new DebugIpConfirmListener(this,
                preferences, et));
        builder.setNegativeButton("Cancel", new DebugCancelListener(this));
        builder.show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }

}
