/*
 * Runs one tick of the resend countdown each second. It decrements SmsActivity's seconds, shows
 * the new count and reposts itself until the count drops below 1.
 */
package com.weltavik.spring.ui.login;

import com.weltavik.spring.R;

class CountdownTicker implements Runnable {

    final SmsActivity activity;

    CountdownTicker(SmsActivity smsActivity) {
        activity = smsActivity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        activity.resendButton.setText(activity.getString(R.string.login_btn_sms_resend_disable, activity.countdownSeconds));
        // Starting from 1, this tick shows 0 and then resetCountdown re-enables the button and
        // restores 60.
        if (activity.countdownSeconds < 1) {
            activity.resetCountdown();
        } else {
            activity.resendButton.postDelayed(activity.countdownTask, 1000);
        }
    }
}
