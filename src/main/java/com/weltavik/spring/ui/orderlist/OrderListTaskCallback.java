/*
 * Drives paged loading for an OrderListFragment: task 0 refreshes from page 1, and task 1 fetches
 * the next page. The background step builds the request from the fragment's current page.
 * onResponse replaces or appends the orders and advances page. markFinished runs the fragment's
 * onDataLoaded hook and stops the list's refresh or load-more indicator.
 */
package com.weltavik.spring.ui.orderlist;

import com.talrito.util.DateUtils;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.List;

class OrderListTaskCallback extends ServiceResponseHandler {
		
	final OrderListFragment fragment;
	
	OrderListTaskCallback(OrderListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void markStarted(int taskId, Object... params) {
		super.markStarted(taskId, params);
	}
	
	@Override
    public void runInBackground(int taskId, Object... params) {					
		super.runInBackground(taskId, params);
			
		if (taskId == 0) {
			// The reset happens before buildRequest reads page, so a refresh always asks for page
			// 1.
			fragment.page = 1;
		}
			
		result = fragment.buildRequest();					
	}
		
	@Override
	public void markFinished(int taskId, Object... params) {
		super.markFinished(taskId, params);
		
    	// call back
    	fragment.onDataLoaded(this.result);
    	    		    	
    	if (taskId == 0) {
    		fragment.listView.setRefreshTime(DateUtils.formatCurrentDate(DateUtils.dateTimeFormat));
    		fragment.listView.stopRefresh();    		    				
		}
    	else {
    		fragment.listView.stopLoadMore();
    	}
	}
			
	@Override
	public void onResponse(int taskId, Object... params) {		
		super.onResponse(taskId, params);
		List orders = (List) this.result.getData();
							
		if (taskId == 0) {
			fragment.orders = orders;
		}
		else {
			// Load more appends to the list set by an earlier refresh, so orders must be non-null
			// before task 1 runs.
			fragment.orders.addAll(orders);
		}
			
		fragment.adapter.setItems(fragment.orders);

		// Only a refresh decides whether load more is allowed. Example: a refresh returning 15
		// orders enables it and leaves page at 2. A later load of 7 appends to make 22 and sets
		// page to 3, with load more still enabled.
		if (taskId == 0) {
			if (fragment.adapter.getCount() >= 15) {
				fragment.listView.setPullLoadEnable(true);
			}
			else {
				fragment.listView.setPullLoadEnable(false);
			}
		}
		
		fragment.page++;
	}		
}
