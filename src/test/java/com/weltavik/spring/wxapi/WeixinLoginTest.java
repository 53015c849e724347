/*
 * Follows a WeChat sign-in for an account the shop does not know, from the login screen to the
 * finished phone bind. The intent each screen starts is taken from its shadow and used to build
 * the next one, so the extras passed between LoginActivity, WXEntryActivity and SmsActivity are
 * exactly the ones the app sets. The SMS code is read from ShopServer for the typed number. At the
 * end the test checks both screens, the AppSession user and the newest analytics event.
 */
package com.weltavik.spring.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.LoginType;
import com.weltavik.spring.ui.login.LoginActivity;
import com.weltavik.spring.ui.login.LoginTest;
import com.weltavik.spring.ui.login.SmsActivity;
import com.weltavik.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import session.AppSession;

@RunWith(AppTestRunner.class)
public class WeixinLoginTest {

    @Before
    public void loggedOut() {
        LoginHelper.isLoginNoToast(RuntimeEnvironment.getApplication());
    }

    /** WeChat sign-in of an account the shop does not know yet, then the phone bind. */
    @Test
    public void logsInWithWeixinAndBindsPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ib_weixin).performClick();
        Intent toWeixin = shadowOf(login).getNextStartedActivity();
        // Building WXEntryActivity with that intent completes the WeChat step on its own. For an
        // unknown account it finishes and hands over to SmsActivity with the bind type WeiXin.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, toWeixin).setup().get();
        TestSupport.settle();
        assertTrue(entry.isFinishing());
        Intent toBind = shadowOf(entry).getNextStartedActivity();
        assertEquals(SmsActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals(LoginType.WeiXin, toBind.getSerializableExtra("key_bind_type"));

        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, toBind).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText("13900002222");
        // The first tap on tv_sms_next requests a code for the number; the second, after the code
        // is typed, submits the bind.
        sms.findViewById(R.id.tv_sms_next).performClick();
        TestSupport.settle();
        LoginTest.typeCode(sms, ShopServer.get().smsCode("13900002222"));
        sms.findViewById(R.id.tv_sms_next).performClick();
        TestSupport.settle();

        assertTrue(sms.isFinishing());
        // The bind closes the login screen that started the flow, not only the SMS screen, and
        // stores the WeChat openid and login type in the session.
        assertTrue(login.isFinishing());
        assertEquals("openid-wx_tester", AppSession.getInstance().getUser().openId);
        assertEquals(LoginType.WeiXin, AppSession.getInstance().getUser().loginType);
        assertTrue(LoginHelper.isLoginNoToast(sms));
        // The newest recorded analytics event must report the bind success.
        java.util.List<String> events = com.umeng.analytics.MobclickAgent.events();
        assertTrue(events.get(events.size() - 1).contains("bind=bind_success"));
    }
}
