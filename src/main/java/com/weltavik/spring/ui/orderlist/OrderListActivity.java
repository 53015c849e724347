/*
 * Hosts the order tabs in a ViewPager. onCreate builds the layout, styles the tab strip and
 * installs a pager adapter with two fragments: pending payment at index 0 and all orders at index
 * 1. Each fragment gets its title through its arguments. selectPage lets a fragment switch tabs,
 * and onPause reports an analytics event for this page.
 */
package com.weltavik.spring.ui.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import analytics.EventPage;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseTimedActivity;
import com.weltavik.spring.base.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseTimedActivity {
		
	private ViewPager viewPager;
		
	/**
	 * Sets a new argument bundle that holds only the title under the key "title". Any arguments
	 * already on the fragment are replaced.
	 */
	private Fragment newPage(OrderListFragment fragment, String title) {
		Bundle args = new Bundle();
		args.putString("title", title);
		
		fragment.setArguments(args);			
		return fragment;
	}
	
	protected void selectPage(int index) {
		// viewPager is set only in onCreate, so an earlier call does nothing. The switch is
		// animated.
		if (viewPager != null) {
			viewPager.setCurrentItem(index, true);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		pageName = "OrderListActivity";
				
		/** 生成布局 */
		setContentView(R.layout.activity_order);	
		setTitleText(getString(R.string.title_order_list));	
		
		viewPager = (ViewPager) findViewById(R.id.view_page);                                  						
		PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.page_tab_strip);		
		pagerTabStrip.setDrawFullUnderline(true);
		pagerTabStrip.setBackgroundColor(getResources().getColor(android.R.color.white)); // 设置背景颜色
        pagerTabStrip.setPadding(0, 0, 0, 0);	
        pagerTabStrip.setTabIndicatorColor(getResources().getColor(R.color.color_dark_red));
        // The pixel size from the dimension is applied unchanged.
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.biz_font_size_small)); // 设置标题文字大小
        pagerTabStrip.setTextColor(getResources().getColor(R.color.color_dark_red));                
        
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		
		// 准备page
		List pages = new ArrayList();
		// Order matters: NoPaymentOrderFragment calls selectPage(1) and expects the all-orders tab
		// at index 1.
		pages.add(newPage(new NoPaymentOrderFragment(), getString(R.string.title_order_wait_pay)));											
		pages.add(newPage(new AllOrderListFragment(), getString(R.string.title_order_all)));	    				    	
        
		pagerAdapter.setPages(pages);
	}
	
	@Override
    public void onPause() {
    	super.onPause();
    	EventPage.ORDER_LIST.sendWithValue(this, getPageValue());
    }
}
