/*
 * Maps the list's gestures to the fragment's load task. Pull-to-refresh runs task 0, which
 * restarts at page 1, and load more runs task 1 for the next page.
 */
package com.weltavik.spring.ui.orderlist;

import component.xlistview.XListViewListener;

class XListRefreshListener implements XListViewListener {
	
	final OrderListFragment fragment;
	
	XListRefreshListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.taskCallback.executeIfNotRunning(0);
	}
	
	@Override
	public void onLoadMore() {
		fragment.taskCallback.executeIfNotRunning(1);
	}				
}
