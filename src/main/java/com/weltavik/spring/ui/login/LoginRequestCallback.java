/*
 * Request handler shared by the login screens and keyed by an action number: 0 requests an SMS
 * code for params[0], and any other action runs a login. runInBackground picks the login call from
 * the host's loginType and stores its return value in the inherited result field. A returned user
 * is then saved to the session. markFinished reads result to send analytics, and onResponse hands
 * the action and params back to the host's handleEvent.
 */
package com.weltavik.spring.ui.login;

import bean.User;
import bean.response.ServiceApi;
import analytics.EventKey;
import analytics.EventPage;
import analytics.EventTracker;
import analytics.EventValue;
import com.talrito.util.Logger;
import com.weltavik.spring.common.LoginType;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.HashMap;
import java.util.Map;

class LoginRequestCallback extends ServiceResponseHandler {

    final BaseLoginActivity hostActivity;

    LoginRequestCallback(BaseLoginActivity activity) {
        hostActivity = activity;
    }

    @Override
    public void markStarted(int action, Object... params) {
        super.markStarted(action, params);
    }

    @Override
    public void runInBackground(int action, Object... params) {
        super.runInBackground(action, params);
        User user = null;
        // Action 0 returns right after the request, so the user-saving code below runs only for
        // logins.
        if (action == 0) {
            result = ServiceApi.requestSmsCode((String) params[0]);
            return;
        }
        switch (hostActivity.loginType) {
            case PHONE:
                // params[0] is the phone and params[1] the code, matching SmsActivity's execute(1,
                // phone, smsCode).
                result = ServiceApi.login((String) params[0], (String) params[1]);
                break;
            case WeiXin:
                // A WeChat bind sends the openId, avatar and unionId already stored on the
                // session user.
                user = hostActivity.userStore.getUser();
                result = ServiceApi.login(LoginType.WeiXin,
                        (String) params[0], (String) params[1],
                        user.weixinUserInfo.openid,
                        user.weixinUserInfo.headImgUrl,
                        user.weixinUserInfo.unionId
                );
                break;
        }
        // When the data is a null user, it is only logged as a warning and nothing is saved to the
        // session.
        user = (User) result.getData();
        if (user != null) {
            switch (hostActivity.loginType) {
                case PHONE:
                    user.loginType = LoginType.PHONE;
                    // LoginActivity reads this saved phone back to prefill its field next time.
                    hostActivity.userStore.putString("sp_login_phone_account", user.userPhone);
                    break;
                case WeiXin:
                    user.loginType = LoginType.WeiXin;
                    break;
            }
            // The user is stamped with its login type before saveUser, so the stored session
            // records how it signed in.
            hostActivity.userStore.saveUser(user);
            Logger.info(hostActivity.tag, user.toString());
        } else {
            Logger.warn(hostActivity.tag, "getUser is null");
        }
    }

    @Override
    public void markFinished(int action, Object... params) {
        super.markFinished(action, params);
        if (action == 0) {
            // For action 0 only the SMS-check event is sent, recording whether the code request
            // succeeded.
            if (result.success) {
                EventTracker.trackSmsCheck(hostActivity, EventValue.LOGIN_KEY_SMS_CEHCK_VALUE_CHECK_SUCCESS);
            } else {
                EventTracker.trackSmsCheck(hostActivity, EventValue.LOGIN_KEY_SMS_CEHCK_VALUE_CHECK_FAILED);
            }
            return;
        }
        Map<String,String> map;
        // Only a WeiXin bind sends a page event here; a PHONE login falls through the switch
        // without tracking.
        switch (hostActivity.loginType) {
            case WeiXin:
                map = new HashMap<>();
                if(result.success){
                    map.put(EventKey.LOGIN_KEY_BIND.getKeyName(),EventValue.LOGIN_KEY_BIND_VALUE_BIND_SUCCESS.getValue());
                }else{
                    map.put(EventKey.LOGIN_KEY_BIND.getKeyName(),EventValue.LOGIN_KEY_BIND_VALUE_BIND_FAILED.getValue());
                }
                EventPage.LOGIN.sendWithParams(hostActivity, map);
        }
    }


    @Override
    public void onResponse(int action, Object... params) {
        super.onResponse(action, params);
        // In SmsActivity, action 0 moves to code entry and any other action goes through
        // onBackPressed.
        hostActivity.handleEvent(action, params);
        LoginHelper.isLoginNoToast(hostActivity);
    }
}
