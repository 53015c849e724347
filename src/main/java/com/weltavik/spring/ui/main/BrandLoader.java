/*
 * Loads the whole brand list for BrandFragment. The action number is ignored, so every run repeats
 * the same request. markFinished ends the pull-to-refresh and stamps its time, and onResponse
 * replaces the fragment's brands and hands them to the adapter.
 */
package com.weltavik.spring.ui.main;

import bean.response.ServiceApi;

import com.talrito.util.DateUtils;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.List;

class BrandLoader extends ServiceResponseHandler {
	
	final BrandFragment fragment;

	BrandLoader(BrandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void markStarted(int action, Object... args) {
		super.markStarted(action, args);
	}

	@Override
	public void runInBackground(int action, Object... args) {
		super.runInBackground(action, args);
		result = ServiceApi.loadBrands();
	}

	@Override
	public void markFinished(int action, Object... args) {
		super.markFinished(action, args);
		fragment.listView.setRefreshTime(DateUtils
				.formatCurrentDate(DateUtils.dateTimeFormat));
		fragment.listView.stopRefresh();
	}

	@Override
	public void onResponse(int action, Object... args) {
		super.onResponse(action, args);
		fragment.brands = (List) result.getData();
		fragment.brandAdapter.setItems(fragment.brands);
	}
	
}
