/*
 * Shows the home tab: a pull-to-refresh product list whose header holds a banner pager and a row
 * of category buttons, with the current location in the left title slot and a message-center
 * button on the right. BannerLoader does the loading and writes the results back into the
 * package-visible fields listView, bannerView, categoryLayout, adapter, pageIndex and productList.
 * The helper listener classes each keep a reference to this fragment and call into it. The banner
 * load starts when the view is created and again when a location-switch broadcast arrives. When
 * the view is created with a known city, LocationLoader also checks the delivery region.
 */
package com.weltavik.spring.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.Banner.BannerItem;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseFragment;
import com.weltavik.spring.common.GlobleApplication;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.banner.BannerView;

import analytics.EventPage;
import session.AppSession;

import component.xlistview.XListView;
import component.xlistview.XListViewListener;

import java.util.List;

public class BannerFragment extends BaseFragment implements View.OnClickListener {
	
	XListView listView;
	BannerView bannerView;
	LinearLayout categoryLayout;
	ProductAdapter adapter; 
	/**
	 * Next page to request from the product range API; BannerLoader resets it to 1 on a refresh
	 * and increments it after every response, so after a refresh it is 2.
	 */
	int pageIndex = 1;
	/**
	 * Rows shown by the adapter: products built from banner items come first, then each fetched
	 * page is appended in order.
	 */
	List productList;
	
	/**
	 * Shared by every category button that BannerLoader creates.
	 */
	View.OnClickListener categoryClickListener = new CategoryClickListener(this);
	
	/**
	 * Action 0 reloads the banners plus the first product page; action 1 fetches the next page.
	 */
	ServiceResponseHandler bannerLoader = new BannerLoader(this);
	
	private TextView locationView;
	
	private XListViewListener refreshListener = new ListRefreshListener(this);
	
	private AdapterView.OnItemClickListener itemClickListener = new ProductClickListener(this);
	private ServiceResponseHandler locationLoader = new LocationLoader(this);
	
	/**
	 * Returns the last non-empty entry of the session region, scanning from the end; for example a
	 * region of {"A", ""} gives "A", and an empty array or one with only empty entries gives "".
	 */
	private String getLastCity() {
		String[] cityDistrict = AppSession.getInstance()
				.getRegion();
		String cityName = "";
		for (int i = cityDistrict.length - 1; i > -1; i--) {
			if (!TextUtils.isEmpty(cityDistrict[i])) {
				cityName = cityDistrict[i];
				break;
			}
		}
		return cityName;
	}
	
	/**
	 * Inflates the banner header and adds it as a non-selectable list header, then builds the
	 * BannerView over it and keeps the category row that BannerLoader fills later.
	 */
	private void addBannerHeader() {
		View header = LayoutInflater.from(getActivity())
				.inflate(R.layout.banner_view, null);
		listView.addHeaderView(header, null, false);
		bannerView = new BannerView(getActivity(), header,
				2.8846154f);
		categoryLayout = (LinearLayout) header
				.findViewById(R.id.category_layout);
	}
	
	private void setTransparentBackground(View view) {
		view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
	}
	
	/**
	 * Binds one category entry: the title becomes the text and targetId the view tag, which
	 * CategoryClickListener reads back; the icon is fetched asynchronously and
	 * BannerImageLoadListener places it when it arrives.
	 */
	void loadBannerItem(final BannerItem item, final TextView itemView) {
		itemView.setText(item.title);
		itemView.setTag(item.targetId);
		ImageLoader.getInstance().loadImage(item.imageUrl,
				((GlobleApplication) getActivity().getApplicationContext())
						.getImageOptions(),
				new BannerImageLoadListener(this, itemView));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// After a location switch, the location label and the banners follow the newly chosen
		// region.
		if (action.equals("action_switch_cur_location")) {
			locationView.setText(getLastCity());
			
			bannerLoader.executeIfNotRunning(0);
		}
	}
	
	@Override
	public void addReceiverActions(IntentFilter filter) {
		filter.addAction("action_switch_cur_location");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		setTitleText(getString(R.string.banner_title));
		// Tapping the title scrolls the list back to the top.
		getTitleView().setOnClickListener(new ScrollToTopListener(this));
		
		// location header
		locationView = (TextView) getBackButton();
		locationView.setText(R.string.location_hint);
		locationView.setOnClickListener(this);
		setTransparentBackground(locationView);
		
		TextView messageView = (TextView) getRightButton();
		messageView.setBackgroundResource(R.drawable.bg_message_center);
		messageView.setOnClickListener(this);
		
		listView = (XListView) view.findViewById(R.id.list_view);
		
		listView.setPullRefreshEnable(true);
		// Load-more stays off until a refresh returns a full page.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(refreshListener);
		listView.setOnItemClickListener(itemClickListener);
		
		adapter = new ProductAdapter(getActivity(), listView);
		listView.setAdapter(adapter);
		
		addBannerHeader();
		
		bannerLoader.bindContext(getActivity(), true);
		String lastCity = getLastCity();
		boolean hasCity = !TextUtils.isEmpty(lastCity);
		
		if (hasCity) {
			locationView.setText(lastCity);
		}
		
		// LocationLoader reads the first region entry, so it runs only when a non-empty city was
		// found, which guarantees the region has at least one entry; without a city the user is
		// sent to pick a location while the banners still load.
		if (hasCity) {
			bannerLoader.executeIfNotRunning(0);
			locationLoader.bindContext(getActivity(), false);
			locationLoader.executeIfNotRunning(0);
		} else {
			Navigator.selectLocation(this);
			bannerLoader.executeIfNotRunning(0);
		}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.banner_fragment, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Names this fragment in the inherited tag field.
		tag = BannerFragment.class.getSimpleName();
	}

	@Override
	public void onPageShow() {
		super.onPageShow();
		
		// Reports a page view for the banner tab each time the page is shown.
		EventPage.TAB_BANNER.sendWithParams(getActivity(), getPageParams());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		// Only the two title buttons are registered with this listener; any other id is ignored.
		switch (id) {
		case R.id.left:
			// location
			Navigator.selectLocation(BannerFragment.this);
			break;
		case R.id.right:
			// message
			Navigator.openMessageCenter(getActivity());
			break;
		default:
			break;
		}
	}
	
}
