package com.weltavik.spring.ui.orderlist;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import bean.OrderSummary;
import bean.response.ServiceApi;
import bean.response.ServiceResponse;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseFragment;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import component.xlistview.XListView;
import component.xlistview.XListViewListener;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment implements AdapterView.OnItemClickListener {	
	
	protected XListView listView;		
	protected OrderListAdapter adapter;	
	protected List orders;
	/**
	 * Page numbers start at 1. A refresh resets this to 1 and every successful load adds one, so it
	 * always holds the next page to request.
	 */
	protected int page = 1;
		
	ServiceResponseHandler taskCallback = new OrderListTaskCallback(this);
				
	public ServiceResponse buildRequest() {
		// The page size of 15 must match the threshold of 15 that OrderListTaskCallback uses to
		// enable load-more.
		return ServiceApi.loadOrders(String.valueOf(page), String.valueOf(15));
	}
		
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		
		// 刷新页面
		if (action.equals("action_update_order_list")) {
			// Task 0 reloads from the first page, while task 1 appends the next page.
			taskCallback.executeIfNotRunning(0);
		}
	}
	
	@Override
	public void addReceiverActions(IntentFilter intentFilter) {
		intentFilter.addAction("action_update_order_list");	
	}

	/**
	 * This is a hook for subclasses. It is called from markFinished after every load. After a
	 * successful one, onResponse has already replaced the orders and the adapter items.
	 */
	public void onDataLoaded(ServiceResponse result) {}
	
	private XListViewListener refreshListener = new XListRefreshListener(this);

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {		
		super.onViewCreated(view, savedInstanceState);
		
		// 列表视图
		listView = (XListView) view.findViewById(R.id.main_list_view);
		listView.setPullRefreshEnable(true);
		// Load-more stays off until a refresh returns at least 15 items.
		listView.setPullLoadEnable(false); // 默认第一页没有加载更多
		
		// 适配器                    
        adapter = new OrderListAdapter(getActivity(), listView);
        listView.setAdapter(adapter);
        listView.setXListViewListener(refreshListener);
        listView.setOnItemClickListener(this);                
        
		// 获取列表数据
		taskCallback.bindContext(getActivity(), true);
		taskCallback.executeIfNotRunning(0);
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// OrderListAdapter.getView sets this tag to the row's OrderSummary.
		OrderSummary order = (OrderSummary) view.getTag();		
		Navigator.openOrderDetail(getActivity(), order.orderId);		
	}
}
