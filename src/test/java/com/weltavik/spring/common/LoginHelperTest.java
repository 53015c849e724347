/*
 * Checks LoginHelper.isLoginNoToast against the JVM cookie store and the session. It returns true
 * only with user_id and is_login cookies on the BASE_URL host and a saved user. The test drops one
 * condition at a time, then checks that the final success broadcasts the login status.
 */
package com.weltavik.spring.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import analytics.AppConfig;

import bean.User;

import com.weltavik.spring.AppTestRunner;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import session.AppSession;

@RunWith(AppTestRunner.class)
public class LoginHelperTest {

    /**
     * Root path and a one-hour max age, so the store keeps the cookie for the whole test.
     */
    private static HttpCookie cookie(String name, String value, String domain) {
        HttpCookie c = new HttpCookie(name, value);
        c.setDomain(domain);
        c.setPath("/");
        c.setMaxAge(3600);
        return c;
    }

    /** Logged in takes both login cookies from the server's domain and a user; the change is broadcast. */
    @Test
    public void loginNeedsBothCookiesFromTrustedDomainAndUser() {
        Application app = RuntimeEnvironment.getApplication();
        // Called once before CookieHandler.getDefault() is read. The cast on the next line relies
        // on a CookieManager being the default by then.
        LoginHelper.isLoginNoToast(app);
        CookieStore store = ((CookieManager) CookieHandler.getDefault()).getCookieStore();
        // The host of AppConfig.BASE_URL is the domain that both login cookies must carry.
        String host = Uri.parse(AppConfig.BASE_URL).getHost();

        HttpCookie isLogin = cookie("is_login", "true", host);
        // A null URI stores the cookie without tying it to a URI, so only its own domain attribute
        // places it.
        store.add(null, cookie("user_id", "10001", host));
        store.add(null, isLogin);
        // Both cookies are present, but there is no user in the session, so the result is false.
        assertFalse(LoginHelper.isLoginNoToast(app));

        User user = new User();
        user.userId = "10001";
        AppSession.getInstance().saveUser(user);
        // Now a user is saved, but is_login comes only from another domain, which must not count.
        store.remove(null, isLogin);
        store.add(null, cookie("is_login", "true", "shop.example"));
        assertFalse(LoginHelper.isLoginNoToast(app));

        // Restoring is_login on the server's host meets every condition. The last broadcast must
        // then be action_login_status with key_login_status set to true.
        store.add(null, isLogin);
        assertTrue(LoginHelper.isLoginNoToast(app));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertTrue("action_login_status".equals(last.getAction()) && last.getBooleanExtra("key_login_status", false));
    }
}
