/*
 * Turns the list's pull-to-refresh into a reload through the activity's load task. Load-more does
 * nothing, and the activity turns it off.
 */
package com.weltavik.spring.ui.productlist;

import component.xlistview.XListViewListener;

class ProductListRefreshListener implements XListViewListener
{
	final ProductListActivity activity;

	ProductListRefreshListener(ProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRefresh()
	{
		this.activity.loadTask.executeIfNotRunning(0);
	}

	@Override
	public void onLoadMore()
	{
	}

}
