/*
 * Maps the home list's gestures onto BannerLoader actions: pull-to-refresh runs action 0, which
 * reloads the banners and page one, and load-more runs action 1 for the next page.
 */
package com.weltavik.spring.ui.main;

import component.xlistview.XListViewListener;

class ListRefreshListener implements XListViewListener {
	
	final BannerFragment fragment;

	ListRefreshListener(BannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.bannerLoader.executeIfNotRunning(0);
	}

	@Override
	public void onLoadMore() {
		fragment.bannerLoader.executeIfNotRunning(1);
	}

}
