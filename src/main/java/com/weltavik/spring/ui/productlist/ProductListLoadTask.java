/*
 * Loads the product list for ProductListActivity in the background and hands it to the adapter.
 * The request depends on the activity's categoryApi: second_category, category, ids or brand_id,
 * each called with categoryId. When the request finishes, the list's refresh time is set to now
 * and its refresh header is stopped. A response replaces the adapter's items.
 */
package com.weltavik.spring.ui.productlist;

import java.util.List;

import bean.response.ServiceApi;

import com.talrito.util.DateUtils;
import com.weltavik.spring.common.ServiceResponseHandler;

class ProductListLoadTask extends ServiceResponseHandler
{
	final ProductListActivity activity;

	ProductListLoadTask(ProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void markStarted(int what, Object ... requestValues)
	{
		super.markStarted(what, requestValues);
	}

	@Override
	public void runInBackground(int what, Object ... requestValues)
	{
		super.runInBackground(what, requestValues);

		// categoryApi is non-empty here, because the activity finishes before starting this task
		// when either extra is empty.
		if (this.activity.categoryApi.equals("second_category")) {
			this.result = ServiceApi.loadBySecondCategory(this.activity.categoryId);
		} else if (this.activity.categoryApi.equals("category")) {
			this.result = ServiceApi.loadByCategory(this.activity.categoryId);
		} else if (this.activity.categoryApi.equals("ids")) {
			this.result = ServiceApi.loadByIds(this.activity.categoryId);
		} else if (this.activity.categoryApi.equals("brand_id")) {
			this.result = ServiceApi.loadByBrand(this.activity.categoryId);
		}
	}

	@Override
	public void markFinished(int what, Object ... requestValues)
	{
		super.markFinished(what, requestValues);
		this.activity.listView.setRefreshTime(DateUtils.formatCurrentDate(DateUtils.dateTimeFormat));
		// This also closes a header opened by a user's pull, since pull-to-refresh runs this same
		// task.
		this.activity.listView.stopRefresh();
	}

	@Override
	public void onResponse(int what, Object ... requestValues)
	{
		super.onResponse(what, requestValues);
		this.activity.adapter.setItems((List<?>) this.result.getData());
	}
}
