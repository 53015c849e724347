/*
 * Intercepts every navigation in the web screen: ShareTarget.fromUrl decides whether a url is a
 * share link, and only those are turned into a share through the activity instead of loading.
 */
package com.weltavik.spring.ui.webbrowser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltavik.spring.share.SharePlatform;

/**
 * Keeps links inside the screen; a share:// link shares to the WeChat platform it names instead of
 * loading.
 */
class BrowserViewClient extends WebViewClient {
	final WebBrowserActivity activity;

	BrowserViewClient(WebBrowserActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		ShareTarget target = ShareTarget.fromUrl(url);
		if(target == null){
			// Returning false lets this WebView load the url itself instead of handing it to
			// another app.
			return false;
		}
		// The two targets carry the names of the matching platforms.
		target.share(activity, SharePlatform.valueOf(target.name()));
		// True cancels the load, so the share link never replaces the current page.
		return true;
	}
}
