/*
 * Opens the in-app browser the way the app does, through Navigator.openUrl from a plain host
 * activity, and drives its WebView through Robolectric's shadow. The recorded WebChromeClient,
 * WebViewClient and DownloadListener are called directly instead of loading real pages. One test
 * checks the login cookie, progress bar and title, one checks share links and downloads, and one
 * checks that a page needing login is refused to a logged-out user.
 */
package com.weltavik.spring.ui.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics.AppConfig;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.share.SharePlatform;
import com.weltavik.spring.ui.login.LoginActivity;
import com.weltavik.spring.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class WebBrowserTest {

    private Activity host;

    @Before
    public void loggedOut() {
        LoginHelper.isLoginNoToast(RuntimeEnvironment.getApplication());
        // A bare Activity serves only as the context Navigator starts the browser from.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private WebBrowserActivity open(String url, boolean forceLogin) {
        Navigator.openUrl(host, url, forceLogin);
        // The intent Navigator started from the host is taken back and used to build
        // WebBrowserActivity, so the browser gets exactly the extras the app sets.
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
    }

    /** The page loads with the login cookie, shows its progress and takes the page's title. */
    @Test
    public void showsPageWithLoginCookie() {
        TestSupport.logIn("13800003333");
        WebBrowserActivity web = open(AppConfig.PAGE_FAVORITE, true);
        WebView webView = (WebView) web.findViewById(R.id.browser_wv);
        // The URL from the intent is loaded, and the cookie store holds a user_id entry for that
        // URL, so the page sees the login without asking for it.
        assertEquals(AppConfig.PAGE_FAVORITE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(AppConfig.PAGE_FAVORITE).contains("user_id="));

        ProgressBar progress = (ProgressBar) web.findViewById(R.id.web_loading_pb);
        // Progress below 100 shows the bar at that value; 100 hides it with INVISIBLE rather than
        // GONE, so the bar keeps its place in the layout.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "我的收藏");
        assertEquals("我的收藏", ((TextView) web.findViewById(R.id.top_title_tv)).getText().toString());
    }

    /** share:// links share the user's invitation to WeChat; downloads go to a viewer app. */
    @Test
    public void sharesAndDownloadsFromPage() {
        TestSupport.logIn("13800003333");
        WebBrowserActivity web = open(AppConfig.SHARE_URL, false);
        WebView webView = (WebView) web.findViewById(R.id.browser_wv);
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, AppConfig.PAGE_ABOUT));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "share://type1"));
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(SharePlatform.WX_CIRCLE, share.getSerializableExtra("key_is_share"));
        assertTrue(share.getStringExtra("key_share_url").startsWith(AppConfig.SHARE_URL + "?token="));

        // A download is handed to any app that can view the URL, as an ACTION_VIEW intent with the
        // URL as its data.
        shadowOf(webView).getDownloadListener().onDownloadStart(AppConfig.BASE_URL + "/app.apk", "", "", "", 1);
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AppConfig.BASE_URL + "/app.apk", view.getDataString());

        // with no app to open it, the download is dropped and the page stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // After checkActivities(true), Robolectric throws when no activity resolves an intent, so
        // this second download only passes if the listener handles that failure itself and leaves
        // the page open.
        shadowOf(webView).getDownloadListener().onDownloadStart(AppConfig.BASE_URL + "/app.apk", "", "", "", 1);
        assertFalse(web.isFinishing());
    }

    /** A page that needs login is not shown to a logged-out user, who is sent to log in. */
    @Test
    public void pageNeedingLoginOpensLogin() {
        // Without a TestSupport.logIn call and with forceLogin set, the browser finishes at once
        // and starts LoginActivity instead of showing the page.
        WebBrowserActivity web = open(AppConfig.PAGE_FAVORITE, true);
        assertTrue(web.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
