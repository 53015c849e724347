/*
 * Entry screen for login, where the user types a phone number or taps the WeiXin button. The field
 * is prefilled with the number saved after the last phone login. A valid 11-character number opens
 * SmsActivity with the number and the PHONE type as extras, while the WeiXin button opens
 * WXEntryActivity. The screen closes itself on an action_login_status broadcast or when a started
 * activity returns RESULT_OK.
 */
package com.weltavik.spring.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.EventTracker;
import analytics.EventValue;
import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginType;
import com.weltavik.spring.wxapi.WXEntryActivity;

public class LoginActivity extends BaseLoginActivity implements View.OnClickListener{

    private EditText phoneInput;
    private TextView nextButton;
    private ImageView clearButton;

    private ImageView wxButton;

    /**
     * Left empty because this screen never calls requestHandler.execute, so no event reaches it.
     */
    @Override
    protected void handleEvent(int action, Object... params) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action.equals("action_login_status")) {
            finish();
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        filter.addAction("action_login_status");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK closes the screen; any other result, including a cancel, leaves it open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the closing uses these animations instead of
        // the default ones.
        overridePendingTransition(R.anim.zoom_in,R.anim.activity_bottom_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_weixin:
                startActivity(new Intent(this, WXEntryActivity.class));
                EventTracker.trackLogin(this, EventValue.LOGIN_KEY_TYPE_VALUE_WX);
                break;

            case R.id.iv_clear_phone:
                phoneInput.setText("");
                // Clearing also erases the saved number, so the next launch of this screen starts
                // with an empty field.
                userStore.remove("sp_login_phone_account");
                break;
            case R.id.tv_next:
                // This local hides the inherited phoneNumber field, which keeps the value read
                // from the intent.
                String phoneNumber = phoneInput.getText().toString();
                if (checkPhoneNumber(phoneNumber, true)) {
                    Intent intent = new Intent(this, SmsActivity.class);
                    // SINGLE_TOP reuses an SmsActivity already at the top of the task instead of
                    // stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key_tel", phoneNumber);
                    intent.putExtra("key_bind_type", LoginType.PHONE);
                    startActivity(intent);
                    // Tracked only when validation passes; an invalid number shows the policy
                    // toast and nothing starts.
                    EventTracker.trackLogin(this, EventValue.LOGIN_KEY_TYPE_VALUE_PHONE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "LoginActivity";
        setContentView(R.layout.activity_login);

        setTitleText(getString(R.string.login_title_phone));

        phoneInput = (EditText) findViewById(R.id.et_phone);
        nextButton = (TextView) findViewById(R.id.tv_next);
        nextButton.setOnClickListener(this);
        clearButton =(ImageView)findViewById(R.id.iv_clear_phone);
        clearButton.setOnClickListener(this);

        wxButton = (ImageView) findViewById(R.id.ib_weixin);
        wxButton.setOnClickListener(this);

        // Phone history
        phoneInput.setText(userStore.getString("sp_login_phone_account", ""));
        // Puts the cursor after the prefilled number so typing appends to it.
        phoneInput.setSelection(phoneInput.length());
    }
}
