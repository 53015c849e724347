/*
 * Shows the brand tab: a pull-to-refresh list of brands that opens a brand page when a row is
 * tapped. BrandLoader fetches the list and writes it into brands and brandAdapter, and
 * BrandRefreshListener restarts that load on a pull. Paging is off, so the whole list comes in one
 * request. A location-switch broadcast also reloads the list.
 */
package com.weltavik.spring.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import bean.Brand;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseFragment;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import analytics.EventPage;

import component.xlistview.XListView;
import component.xlistview.XListViewListener;

import java.util.List;

public class BrandFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	
	XListView listView;
	
	BrandAdapter brandAdapter;
	
	/**
	 * The last list returned by BrandLoader; each load replaces it.
	 */
	List brands;
	
	ServiceResponseHandler brandLoader = new BrandLoader(this);
	
	private XListViewListener refreshListener = new BrandRefreshListener(this);
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("action_switch_cur_location")) {
			brandLoader.executeIfNotRunning(0);
		}
	}
	
	@Override
	public void addReceiverActions(IntentFilter filter) {
		filter.addAction("action_switch_cur_location");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		setTitleText(getString(R.string.brand_title));
		
		listView = (XListView) view.findViewById(R.id.brand_list_view);
		listView.setPullRefreshEnable(true);
		// Load-more is off, which matches the empty onLoadMore in BrandRefreshListener.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(refreshListener);
		listView.setOnItemClickListener(this);
		
		brandAdapter = new BrandAdapter(getActivity(), listView);
		listView.setAdapter(brandAdapter);
		
		brandLoader.bindContext(getActivity(), false);
		brandLoader.executeIfNotRunning(0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.brand_fragment, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		tag = BrandFragment.class.getSimpleName();
	}

	@Override
	public void onPageShow() {
		super.onPageShow();
		
		// Reports a page view for the brand tab each time the page is shown.
		EventPage.TAB_BRAND_LIST.sendWithParams(getActivity(), getPageParams());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The Brand is taken from the tag that BrandAdapter set on the row, not looked up by
		// position, so any list header rows that offset positions do not matter.
		Navigator.openBrand(getActivity(), (Brand) view.getTag());
	}
	
}
