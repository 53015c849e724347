/*
 * Runs the home tab's data requests for BannerFragment and writes the results straight into its
 * fields. Action 0 fetches the banner set and then page 1 of the product range; action 1 fetches
 * the page named by the fragment's pageIndex. runInBackground fills result and the banner field,
 * and markFinished ends the list's refresh or load-more animation. onResponse then rebuilds the
 * header views and appends the fetched products.
 */
package com.weltavik.spring.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.Banner;
import bean.Banner.BannerItem;
import bean.Product;
import bean.response.ServiceApi;

import com.talrito.util.DateUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.banner.ImageFragment;

import java.util.ArrayList;
import java.util.List;

class BannerLoader extends ServiceResponseHandler {
	
	final BannerFragment fragment;

	BannerLoader(BannerFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Set only by an action 0 request that succeeded; onResponse reads it for action 0.
	 */
	private Banner banner;

	@Override
	public void markStarted(int action, Object... args) {
		super.markStarted(action, args);
	}

	@Override
	public void runInBackground(int action, Object... args) {
		super.runInBackground(action, args);
		if (action == 0) {
			// A refresh always restarts paging at the first page.
			fragment.pageIndex = 1;
			result = ServiceApi.loadBanners();

			if (result.success) {
				banner = (Banner) result.getData();

				// Once the banners are loaded, result is overwritten by the product page, so
				// onResponse finds the page list in result and the banners in banner.
				result = ServiceApi
						.loadByRange(fragment.pageIndex,
								15);
			} else
				result.success = false;
		} else {
			// Load-more reuses the current pageIndex, which the previous response has already
			// advanced.
			result = ServiceApi.loadByRange(fragment.pageIndex,
					15);
		}
	}

	@Override
	public void markFinished(int action, Object... args) {
		super.markFinished(action, args);
		if (action == 0) {
			// Only a refresh stamps the last-refresh time.
			fragment.listView.setRefreshTime(DateUtils
					.formatCurrentDate(DateUtils.dateTimeFormat));
			fragment.listView.stopRefresh();
		} else {
			fragment.listView.stopLoadMore();
		}
	}

	@Override
	public void onResponse(int action, Object... args) {
		super.onResponse(action, args);
		if (action == 0) {
			// An empty banner list leaves the pager as it was.
			if (!banner.bannerItems.isEmpty()) {
				List<Fragment> fragments = new ArrayList<Fragment>();
				for (BannerItem item : (List<BannerItem>) banner.bannerItems) {
					ImageFragment imageFragment = new ImageFragment();
					Bundle bundle = new Bundle();
					bundle.putString("key_img_url", item.imageUrl);
					bundle.putParcelable("key_parceld_obj", item);
					imageFragment.setArguments(bundle);
					fragments.add(imageFragment);
				}
				fragment.bannerView.setData(fragments);
			}

			if (!banner.categoryItems.isEmpty()) {
				// The old category buttons are removed so that a refresh does not add a second
				// row.
				fragment.categoryLayout.removeAllViews();
				List<View> views = new ArrayList<View>();
				for (BannerItem item : (List<BannerItem>) banner.categoryItems) {
					TextView itemView = new TextView(fragment.getActivity());
					// The view is added before its layout params are read, because addView gives
					// it LinearLayout params, which are then adjusted below.
					fragment.categoryLayout.addView(itemView);
					itemView.setGravity(Gravity.CENTER);
					itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources()
							.getDimensionPixelSize(
									R.dimen.big_text_size));
					itemView.setTextColor(fragment.getResources().getColor(
							R.color.default_text_color));
					// When loadBannerItem sets the text, this filter cuts any title longer than
					// the category_item_max_length integer.
					itemView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
							fragment.getResources().getInteger(
									R.integer.category_item_max_length)) });
					
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView
							.getLayoutParams();
					// Equal weights split the row evenly among all the category buttons.
					layoutParams.weight = 1.0f;
					layoutParams.gravity = Gravity.CENTER_VERTICAL;

					fragment.loadBannerItem(item, itemView);
					itemView.setOnClickListener(fragment.categoryClickListener);
				}
			}
			
			// productList is recreated only on a refresh. Banner product items come first and keep
			// their BannerItem in tag, which ProductAdapter and ProductClickListener use to tell
			// them apart from real products.
			fragment.productList = new ArrayList();
			for (BannerItem item : (List<BannerItem>) banner.productItems) {
				Product product = new Product();
				product.mainPic = item.imageUrl;
				product.shortName = item.title;
				product.tag = item;
				fragment.productList.add(product);
			}
		}

		// Both actions append the fetched page, so after a load-more the new page follows the
		// earlier rows.
		fragment.productList.addAll((List) result.getData());
		fragment.adapter.setItems(fragment.productList);
		
		if (action == 0) {
			// A full first page of 15 products means there may be another page.
			if (((List) result.getData()).size() >= 15)
				fragment.listView.setPullLoadEnable(true);
			else 
				fragment.listView.setPullLoadEnable(false);
		}

		// Example: a refresh sets pageIndex to 1, requests page 1 and leaves 2 here; the next
		// load-more requests page 2 and leaves 3.
		fragment.pageIndex++;
	}

}
