/*
 * Runs the phone-and-code login against ShopServer, from the phone screen through the four-box
 * code screen; ShopServer's smsCode returns the code it sent. Before each test the static send
 * time and countdown in AppConfig are zeroed. The code screen reads them to decide whether to
 * resume a countdown or send a new code, so a value left over by one test would change the next.
 * Code requests are counted through the analytics events recorded for each answer.
 */
package com.weltavik.spring.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import analytics.AppConfig;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.LoginType;
import com.weltavik.stub.ShopServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import session.AppSession;

@RunWith(AppTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13800001111";

    /** Static state that a process starts with: no code sent, logged out. */
    @Before
    public void freshProcess() {
        AppConfig.smsSendTime = 0;
        AppConfig.smsCountdown = 0;
        LoginHelper.isLoginNoToast(RuntimeEnvironment.getApplication());
    }

    /** Types the code into the four boxes of the code screen. */
    public static void typeCode(SmsActivity sms, String code) {
        // Box i gets character i; a code longer than four characters would run past the array, and
        // a shorter one leaves the last boxes empty.
        int[] boxes = {R.id.sms_code_1, R.id.sms_code_2, R.id.sms_code_3, R.id.sms_code_4};
        for (int i = 0; i < code.length(); i++) {
            ((EditText) sms.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    private static Intent smsIntent(String phone) {
        // The code screen takes the phone under "key_tel" and the bind type PHONE, the same extras
        // the phone screen sends.
        return new Intent().putExtra("key_tel", phone).putExtra("key_bind_type", LoginType.PHONE);
    }

    private static SmsActivity openSms(String phone) {
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, smsIntent(phone)).setup().get();
        TestSupport.settle();
        return sms;
    }

    /** Phone, code sent, four digits, logged in; the login screen closes, the phone is remembered. */
    @Test
    public void logsInBySmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SmsActivity.class.getName(), next.getComponent().getClassName());

        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, next).setup().get();
        TestSupport.settle();
        // The phone is shown in groups of three, four and four digits.
        assertEquals("验证码已发送至 138 0000 1111",
                ((TextView) sms.findViewById(R.id.phone_text)).getText().toString());
        typeCode(sms, ShopServer.get().smsCode(PHONE));
        sms.findViewById(R.id.tv_sms_next).performClick();
        TestSupport.settle();

        assertTrue(sms.isFinishing());
        // A correct code finishes the code screen and also the phone screen that started it.
        assertTrue(login.isFinishing());
        assertEquals(PHONE, AppSession.getInstance().getUser().userPhone);
        assertEquals(PHONE, AppSession.getInstance().getString("sp_login_phone_account", ""));
    }

    /** A phone number or a code that is too short sends nothing. */
    @Test
    public void refusesShortPhoneOrCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000111");
        login.findViewById(R.id.tv_next).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getString(R.string.toast_login_policy), ShadowToast.getTextOfLatestToast());

        SmsActivity sms = openSms(PHONE);
        // Only the first three characters of the real code are typed, so the code screen refuses
        // them with its own toast, stays open and stores no user.
        typeCode(sms, ShopServer.get().smsCode(PHONE).substring(0, 3));
        sms.findViewById(R.id.tv_sms_next).performClick();
        TestSupport.settle();
        assertEquals(sms.getString(R.string.toast_sms_policy), ShadowToast.getTextOfLatestToast());
        assertFalse(sms.isFinishing());
        assertNull(AppSession.getInstance().getUser());
    }

    /** Code requests so far: each one's answer is tracked as an sms_check event. */
    private static int codeRequests() {
        int n = 0;
        for (String e : com.umeng.analytics.MobclickAgent.events()) {
            n += e.contains("sms_check") ? 1 : 0;
        }
        return n;
    }

    /** Reopened within 50 s the code screen resumes the countdown; later it sends a new code. */
    @Test
    public void resumesCountdownOnlyWithin50Seconds() {
        Intent intent = smsIntent(PHONE);
        ActivityController<SmsActivity> first = Robolectric.buildActivity(SmsActivity.class, intent).setup();
        TestSupport.settle();
        int sent = codeRequests();
        // 15.5 s pass on the main looper while the first code screen is open; it is then
        // destroyed, but the send time stays in AppConfig.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15500));
        first.pause().stop().destroy();

        ActivityController<SmsActivity> again = Robolectric.buildActivity(SmsActivity.class, intent).setup();
        TestSupport.settle();
        TextView resend = (TextView) again.get().findViewById(R.id.action_resend);
        // The reopened screen resumes instead of resending: the disabled resend label shows 45
        // seconds, and no new sms_check event appears.
        assertEquals(again.get().getString(R.string.login_btn_sms_resend_disable, 45), resend.getText().toString());
        assertFalse(resend.isEnabled());
        assertEquals(sent, codeRequests());

        again.pause().stop().destroy();
        // Moving the stored send time back by 51 s puts it past the 50 s window, so the next code
        // screen requests a fresh code and adds one event.
        AppConfig.smsSendTime -= 51000;
        Robolectric.buildActivity(SmsActivity.class, intent).setup();
        TestSupport.settle();
        assertEquals(sent + 1, codeRequests());
    }
}
