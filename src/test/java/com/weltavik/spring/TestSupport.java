package com.weltavik.spring;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.weltavik.spring.common.LoginType;
import com.weltavik.stub.ShopServer;

import java.util.concurrent.ThreadPoolExecutor;

import bean.User;
import bean.response.ServiceApi;
import bean.response.ServiceResponse;
import session.AppSession;

/**
 * Small helpers for tests run with AppTestRunner: log a user in through the app's own requests,
 * and let background tasks finish.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Logs phone in as the login screen does: asks the stand-in server for an SMS code, logs in
     * with the code the server sent (its cookies land in the app's cookie store) and keeps the user
     * in the session.
     */
    public static User logIn(String phone) {
        ServiceResponse sms = ServiceApi.loadWithId(phone);
        if (!sms.success) {
            throw new AssertionError("SMS code request failed: " + sms.title);
        }
        ServiceResponse login = ServiceApi.loadPairWithKey(phone, ShopServer.get().smsCode(phone));
        if (!login.success) {
            throw new AssertionError("login failed: " + login.title);
        }
        User user = (User) login.getData();
        user.loginType = LoginType.PHONE;
        AppSession.getInstance().saveUser(user);
        return user;
    }

    /**
     * Idles the main looper until the AsyncTask pool has nothing running or queued and the looper
     * has nothing due, several times in a row (at most 15 s).
     */
    public static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long deadline = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("background tasks still running after 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
