/*
 * Handles WebView download requests by logging their details and passing the URL to another app
 * through an ACTION_VIEW intent, instead of downloading the file inside the app.
 */
package com.weltavik.spring.ui.webbrowser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.talrito.util.Logger;

class BrowserDownloadListener implements DownloadListener {
	final WebBrowserActivity activity;
	
	BrowserDownloadListener(WebBrowserActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		Logger.info(activity.tag, "url:" + url + "//userAgent:" + userAgent + 
				"//contentDisposition:" + contentDisposition + "//mimetype:" + mimetype + "//contentLength:" + contentLength);
		
		// Only the URL goes on the intent; userAgent, contentDisposition, mimetype and
		// contentLength are logged but not passed along.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		// If no app can open the URL, the download is dropped and logged.
		try {
			activity.startActivity(i);
		} catch (ActivityNotFoundException e) {
			Logger.error(activity.tag, "no app opens " + url, e);
		}
	}
}
