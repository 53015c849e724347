/*
 * Supplies the all-orders tab. It reuses the inherited loading and the unfiltered request
 * unchanged, and only swaps in its own layout and page name.
 */
package com.weltavik.spring.ui.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltavik.spring.R;

/**
 * 全部订单
 */
public class AllOrderListFragment extends OrderListFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		// The inflated layout must contain main_list_view, because the parent's onViewCreated
		// looks it up.
		return inflater.inflate(R.layout.fragment_all_order_list, null);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = "AllOrderListFragment";
	}
}
