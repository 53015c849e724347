/*
 * Moves focus between SmsActivity's four one-digit code boxes as their text changes. Each box has
 * its own watcher, identified by its view id. Typing into a box jumps forward to the next box, and
 * clearing it jumps back.
 */
package com.weltavik.spring.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.weltavik.spring.R;

class OtpTextWatcher implements TextWatcher {

    private int viewId;
    final SmsActivity activity;

    public OtpTextWatcher(SmsActivity smsActivity,int id) {
        activity = smsActivity;
        viewId = id;
    }

    /**
     * previous is the box before, or the first box itself. When s is empty, focus goes there.
     */
    private void moveFocus(View previous, View next, Editable s) {
        if (s.length() > 0) {
            next.requestFocus();
            return;
        } else {
            previous.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Box 4 passes itself as next, so a filled last box keeps focus. For example, clearing box
        // 3 sends focus to box 2, and typing into box 3 sends it to box 4.
        switch (viewId) {
            case R.id.sms_code_1:
                moveFocus(activity.codeDigit1, activity.codeDigit2, s);
                break;
            case R.id.sms_code_2:
                moveFocus(activity.codeDigit1, activity.codeDigit3, s);
                break;
            case R.id.sms_code_3:
                moveFocus(activity.codeDigit2, activity.codeDigit4, s);
                break;
            case R.id.sms_code_4:
                moveFocus(activity.codeDigit3, activity.codeDigit4, s);
                break;
            default:
                break;
        }
    }
}
