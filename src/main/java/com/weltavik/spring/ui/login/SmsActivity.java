/*
 * Two-stage SMS login screen. With no valid 11-character phoneNumber it shows a phone field, and
 * submitting requests a code. With a valid number it shows the number in groups, four code boxes
 * and a resend button with a countdown, and submitting sends the joined code to log in. The
 * countdown and dialog state are shared with CountdownTicker, OtpTextWatcher and the dialog
 * listeners through package-private fields. The send time and the seconds left are kept in
 * AppConfig, so reopening the screen soon after resumes instead of resending.
 */
package com.weltavik.spring.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AppConfig;
import com.weltavik.spring.R;

public class SmsActivity extends BaseLoginActivity implements View.OnClickListener{

    private View phoneLayout;
    private EditText phoneInput;
    private ImageView clearButton;

    private View codeLayout;
    EditText codeDigit1;
    EditText codeDigit2;
    EditText codeDigit3;
    EditText codeDigit4;

    private View hintLayout;
    private TextView phoneHintText;
    private View resendContainer;
    TextView resendButton;
    private TextView submitButton;

    /**
     * Seconds left before resend is enabled; CountdownTicker decrements it and resetCountdown
     * restores 60.
     */
    int countdownSeconds = 60;
    Runnable countdownTask = new CountdownTicker(this);
    AlertDialog exitDialog;

    private void verifyCode(String phone,String smsCode) {
        // Because of &&, a bad phone stops before the code is checked, and each failed check shows
        // its own toast.
        if (checkPhoneNumber(phone, true) && isValidCode(smsCode)){
            requestHandler.execute(1, phone, smsCode);
        }
    }

    private void sendSmsCode(String phone) {
        if (checkPhoneNumber(phone, true)) {
            requestHandler.execute(0, phone);
        }
    }

    private void updateLayout() {
        if (needsPhone()) {
            phoneLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
            resendContainer.setVisibility(View.GONE);
            hintLayout.setVisibility(View.GONE);
            submitButton.setText(getString(R.string.login_btn_phone_next));
        } else {
            hintLayout.setVisibility(View.VISIBLE);
            // Splits the 11 characters as 3-4-4, so "12345678901" becomes 123, 4567 and 8901. This
            // branch runs only when the length is 11, so the substrings stay in range.
            phoneHintText.setText(getString(R.string.login_text_phone,
                    phoneNumber.substring(0, 3), phoneNumber.substring(3, 7), phoneNumber.substring(7, 11)));
            phoneLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            resendContainer.setVisibility(View.VISIBLE);
            submitButton.setText(getString(R.string.login_btn_sms_next));
        }
    }


    private boolean needsPhone() {
        // The silent check means testing the stage never shows a toast.
        return !checkPhoneNumber(phoneNumber, false);
    }

    private void beginCodeEntry() {
        updateLayout();
        startCountdown();
        codeDigit1.requestFocus();
    }

    private void startCountdown() {
        resendButton.setVisibility(View.VISIBLE);
        resendButton.setEnabled(false);
        resendButton.setText(getString(R.string.login_btn_sms_resend_disable, countdownSeconds));
        // The first tick comes one second later, and CountdownTicker reposts itself each second
        // after that.
        resendButton.postDelayed(countdownTask, 1000);
        // Recorded so that onCreate can tell how long ago a code was sent.
        AppConfig.smsSendTime = System.currentTimeMillis();
    }

    final void resetCountdown() {
        resendButton.setEnabled(true);
        resendButton.setText(getString(R.string.login_btn_sms_resend_enable));
        countdownSeconds = 60;
    }
    private void stopCountdown(){
        // Saved before resetCountdown restores 60, which is why this assignment must come first.
        AppConfig.smsCountdown = countdownSeconds;
        resendButton.removeCallbacks(countdownTask);
        resetCountdown();
        resendButton.setVisibility(View.GONE);
    }
    private void showExitConfirm() {
        // Built once and reused; the isShowing check stops a second show when back is pressed
        // again.
        if (exitDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.dialog_exit_title);
            builder.setMessage(R.string.dialog_exit_msg);
            builder.setNegativeButton(R.string.dialog_exit_cancel,new CancelDialogListener(this));
            builder.setPositiveButton(R.string.dialog_exit_confirm,new ExitDialogListener(this));
            exitDialog = builder.create();
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    @Override
    protected void handleEvent(int action, Object... params) {
        // Action 0 (code sent) switches to code entry. Any other action goes through
        // onBackPressed. onResponse calls this for each request that succeeded.
        if (action != 0) {
            // After a login the number is valid, so onBackPressed takes the super path rather than
            // the exit dialog.
            onBackPressed();
        } else {
            // Taken from the request params, so a number typed in the phone stage replaces the
            // empty one from the intent.
            phoneNumber = (String) params[0];
            beginCodeEntry();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    @Override
    public void addReceiverActions(IntentFilter filter) {

    }

    @Override
    public void onBackPressed() {
        if (!needsPhone()) {
            super.onBackPressed();
        } else {
            showExitConfirm();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_resend:
                codeDigit1.setText("");
                codeDigit2.setText("");
                codeDigit3.setText("");
                codeDigit4.setText("");
                codeDigit1.requestFocus();
                sendSmsCode(phoneNumber);
                break;
            case R.id.iv_clear_phone:
                phoneInput.setText("");
                break;
            case R.id.tv_sms_next:
                if (needsPhone()) {
                    sendSmsCode(phoneInput.getText().toString());
                } else {
                    // Joins the boxes in order, and isValidCode accepts only a joined length of 4.
                    // For example, "1"+"2"+""+"4" gives "124", which is rejected with the SMS
                    // toast.
                    String code = codeDigit1.getText().toString() + codeDigit2.getText().toString() + codeDigit3.getText().toString() + codeDigit4.getText().toString();
                    verifyCode(phoneNumber,code);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "SmsActivity";
        setContentView(R.layout.activity_sms);

        // TextUtils.isEmpty also treats a missing extra, which is null, as empty, so it gets the
        // same title as an empty number.
        if (TextUtils.isEmpty(phoneNumber)) {
            setTitleText(getString(R.string.login_title_sms_change));
        } else {
            setTitleText(getString(R.string.login_title_phone));
        }

        phoneLayout = findViewById(R.id.phone_layout);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        clearButton = (ImageView) findViewById(R.id.iv_clear_phone);
        clearButton.setOnClickListener(this);

        codeLayout = findViewById(R.id.code_layout);
        codeDigit1 = (EditText) findViewById(R.id.sms_code_1);
        codeDigit1.addTextChangedListener(new OtpTextWatcher(this,codeDigit1.getId()));
        codeDigit2 = (EditText) findViewById(R.id.sms_code_2);
        codeDigit2.addTextChangedListener(new OtpTextWatcher(this,codeDigit2.getId()));
        codeDigit3 = (EditText) findViewById(R.id.sms_code_3);
        codeDigit3.addTextChangedListener(new OtpTextWatcher(this,codeDigit3.getId()));
        codeDigit4 = (EditText) findViewById(R.id.sms_code_4);
        codeDigit4.addTextChangedListener(new OtpTextWatcher(this,codeDigit4.getId()));
        hintLayout = findViewById(R.id.phone_text_container);
        phoneHintText = (TextView) findViewById(R.id.phone_text);

        resendContainer = findViewById(R.id.resend_container);
        resendButton = (TextView) findViewById(R.id.action_resend);
        resendButton.setOnClickListener(this);
        // Hidden until startCountdown shows it; onDestroy uses this visibility to decide whether
        // to stop a countdown.
        resendButton.setVisibility(View.GONE);
        submitButton = (TextView) findViewById(R.id.tv_sms_next);
        submitButton.setOnClickListener(this);
        // This must run before the needsPhone check so the right stage is visible either way.
        updateLayout();

        if (needsPhone()) {
            return;
        }
        // Resume a recent countdown instead of sending a new code
        if (AppConfig.smsSendTime != 0 && AppConfig.smsCountdown > 10 && (System.currentTimeMillis() - AppConfig.smsSendTime < 50000)) {
            countdownSeconds = AppConfig.smsCountdown;
            beginCodeEntry();
        } else {
            // A fresh send reaches code entry only through handleEvent, after the request
            // succeeds.
            sendSmsCode(phoneNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is stopped only while the resend button is visible, whether or not the
        // screen is shown. Stopping removes the pending tick and saves the seconds left.
        if (resendButton.getVisibility() == View.VISIBLE) {
            stopCountdown();
        }
    }
}
