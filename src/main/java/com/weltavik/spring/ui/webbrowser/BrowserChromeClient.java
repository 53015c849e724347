/*
 * Forwards WebView load progress and title events to the owning WebBrowserActivity: progress
 * drives the visibility and value of its progress bar, and each received title is passed to
 * updateTitle.
 */
package com.weltavik.spring.ui.webbrowser;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {
	final WebBrowserActivity activity;
	
	BrowserChromeClient(WebBrowserActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// A value of 100 means the load finished, so the bar is hidden; INVISIBLE keeps its layout
		// space.
		if(newProgress == 100){
			if(activity.progressBar.getVisibility() == View.VISIBLE){
				activity.progressBar.setVisibility(View.INVISIBLE);
			}
		}else{
			if(activity.progressBar.getVisibility() != View.VISIBLE){
				activity.progressBar.setVisibility(View.VISIBLE);
			}
			activity.progressBar.setProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		activity.updateTitle(title);
	}
	
}
