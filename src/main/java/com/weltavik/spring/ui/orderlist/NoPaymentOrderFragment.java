/*
 * Shows only orders waiting for payment by adding the WAIT_PAY status code to the paged request.
 * After each successful load it shows the server notice above the list. After the first load only,
 * an empty list moves the pager to the all-orders tab.
 */
package com.weltavik.spring.ui.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.response.ServiceApi;
import bean.response.ServiceResponse;

import com.weltavik.spring.R;
import com.weltavik.spring.common.OrderStatus;

public class NoPaymentOrderFragment extends OrderListFragment {			

	private int loadCount = 0;
	
	@Override
	public ServiceResponse buildRequest() {		
		// The page size of 15 matches the threshold the task callback uses to enable load more.
		return ServiceApi.loadOrders(String.valueOf(page), String.valueOf(15), OrderStatus.WAIT_PAY.code);
	}
	
	@Override
	public void onDataLoaded(ServiceResponse result) {
		super.onDataLoaded(result);
		// Every finished load is counted, successful or not. The switch at a count of 1 therefore
		// fires once per fragment instance, and later refreshes that come back empty stay on this
		// tab.
		++loadCount;
		
		if (result.success) {
			// prompt_text must exist in fragment_no_payment_order_list. On success it shows
			// result.notice.
			TextView textView = (TextView) getView().findViewById(R.id.prompt_text);
			textView.setText(result.notice);
			if (!textView.isShown()) {
				textView.setVisibility(View.VISIBLE);
			}			
		}
		
		if (loadCount == 1) {			
			// 如果没有未支付订单，跳转到全部订单
			if (adapter.isEmpty()) {
				if (getActivity() instanceof OrderListActivity) {
					((OrderListActivity) getActivity()).selectPage(1);
				}
			}
		}				
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		return inflater.inflate(R.layout.fragment_no_payment_order_list, null);				
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = "NoPaymentOrderFragment";
	}
}
