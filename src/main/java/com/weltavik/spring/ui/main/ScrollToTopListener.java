/*
 * Scrolls the home list back to its first row when the fragment's title is tapped.
 */
package com.weltavik.spring.ui.main;

import android.view.View;

import com.talrito.util.ListViewUtils;

class ScrollToTopListener implements View.OnClickListener {

	final BannerFragment fragment;

	ScrollToTopListener(BannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ListViewUtils.scrollToTop(fragment.listView);
	}

}
