/*
 * Base for the login screens. On creation it reads the phone number and login type from the intent
 * extras, gets the session store and binds the shared request handler to this activity. Subclasses
 * run requests through requestHandler and receive them back in handleEvent. Both screens gate
 * input with the two length checks before any request is sent.
 */
package com.weltavik.spring.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseReceiverActivity;
import com.weltavik.spring.common.LoginType;
import com.weltavik.spring.common.ServiceResponseHandler;
import session.AppSession;

public abstract class BaseLoginActivity extends BaseReceiverActivity {

    protected String phoneNumber = "";
    LoginType loginType;
    protected AppSession userStore;
    /**
     * The callback keeps this activity so its background work can read loginType and userStore,
     * and both are only set in onCreate.
     */
    protected ServiceResponseHandler requestHandler = new LoginRequestCallback(this);

    protected abstract void handleEvent(int action, Object... params);

    /**
     * Only the length is checked, so any 11 characters pass, for example "abcdefghijk". The toast
     * flag lets callers test silently.
     */
    protected boolean checkPhoneNumber(String phone, boolean toast) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            isValid= true;
        } else if (toast) {
            showMessage(getString(R.string.toast_login_policy));
        }
        return isValid;
    }

    protected boolean isValidCode(String code) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            isValid= true;
        } else {
            showMessage(getString(R.string.toast_sms_policy));
        }
        return isValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userStore = AppSession.getInstance();
        requestHandler.bindContext(this, false);
        phoneNumber = getIntent().getStringExtra("key_tel");
        loginType = (LoginType) getIntent().getSerializableExtra("key_bind_type");
    }
}
