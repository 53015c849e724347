/*
 * Turns a pull-to-refresh on the brand list into a reload by BrandLoader; load-more does nothing
 * because paging is off.
 */
package com.weltavik.spring.ui.main;

import component.xlistview.XListViewListener;

class BrandRefreshListener implements XListViewListener {
	
	final BrandFragment fragment;

	BrandRefreshListener(BrandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.brandLoader.executeIfNotRunning(0);
	}

	@Override
	public void onLoadMore() {
		
	}
	
}
