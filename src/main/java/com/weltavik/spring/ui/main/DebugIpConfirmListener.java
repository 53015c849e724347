/*
 * Positive-button handler of the debug IP dialog: it saves the typed text under sp_debug_ip in
 * AppSession, then logs the user out, finishes the host activity, tells the Umeng analytics agent
 * the process is ending and exits the process.
 */
package com.weltavik.spring.ui.main;

import android.content.DialogInterface;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.weltavik.spring.common.LoginHelper;

import session.AppSession;

class DebugIpConfirmListener implements DialogInterface.OnClickListener {

    final DebugSettingListener parent;

    final AppSession preferences;
    final EditText ipInput;

    DebugIpConfirmListener(DebugSettingListener parent, AppSession preferences, EditText ipInput){
        this.parent = parent;
        this.preferences=preferences;
        this.ipInput =ipInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is saved as typed; an empty field saves an empty string, which
        // DebugSettingListener then shows as an empty field next time.
        preferences.putString("sp_debug_ip", ipInput.getText().toString());

        // log out and exit the app
        LoginHelper.logout(parent.fragment.getHostActivity());
        parent.fragment.getHostActivity().finish();
        MobclickAgent.onKillProcess(parent.fragment.getHostActivity());
        // Exit comes last, after the logout and the analytics call, because nothing after
        // System.exit runs.
        System.exit(0);
    }
}
