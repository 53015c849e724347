/*
 * Reads the extras, closes itself when a login-only page meets a logged-out user, then sets up the
 * WebView with chrome, view and download clients that all hold this activity. The login cookie is
 * set for the url before the page loads.
 */
package com.weltavik.spring.ui.webbrowser;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.LoginHelper;

/**
 * Web page screen. Extras: "key_url" the page, "key_force_login" true when the page needs a
 * logged-in user. The login cookie goes with the page; share:// links start a share.
 */
public class WebBrowserActivity extends BaseActivity {

    /**
     * Package-private, so same-package classes such as the clients given this activity can use it.
     */
    ProgressBar progressBar;
    private WebView webView;

    void updateTitle(String title) {
        setTitleText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int overload wraps the layout with the title bar, so updateTitle's setTitleText
        // finds its views.
        setContentView(R.layout.activity_webbrowser);
        progressBar = (ProgressBar) findViewById(R.id.web_loading_pb);
        webView = (WebView) findViewById(R.id.browser_wv);

        String url = getIntent().getStringExtra("key_url");
        // A page that needs login is not shown to a logged-out user; checkLogin opens the login.
        if (getIntent().getBooleanExtra("key_force_login", false) && !LoginHelper.checkLogin(this)) {
            // Return right away so no WebView setup runs on a finishing screen.
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserViewClient(this));
        webView.setDownloadListener(new BrowserDownloadListener(this));
        // Set before loadUrl so the first request already carries the login cookie.
        LoginHelper.setWebCookie(url);
        webView.loadUrl(url);
    }
}
