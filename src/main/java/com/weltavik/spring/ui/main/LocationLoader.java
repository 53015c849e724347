/*
 * Checks whether the region stored in the session is served; if it is not, it tells the user and
 * sends them back to location selection. The request uses the first two region entries, or the
 * first entry and an empty string when there is only one. The region must hold at least one entry,
 * which BannerFragment ensures by starting this loader only when it has found a non-empty city.
 */
package com.weltavik.spring.ui.main;

import bean.DeliveryRegion;
import bean.response.ServiceApi;

import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import session.AppSession;

class LocationLoader extends ServiceResponseHandler {
	
	final BannerFragment fragment;

	LocationLoader(BannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void runInBackground(int action, Object... args) {
		super.runInBackground(action, args);
		String[] cityDistrict = AppSession.getInstance()
				.getRegion();
		if (cityDistrict.length > 1)
			result = ServiceApi.loadDeliveryRegion(
					cityDistrict[0], cityDistrict[1]);
		else
			result = ServiceApi.loadDeliveryRegion(
					cityDistrict[0], "");
	}

	@Override
	public void onResponse(int action, Object... args) {
		super.onResponse(action, args);
		DeliveryRegion deliveryRegion = (DeliveryRegion) result
				.getData();
		// parseBoolean gives true only for "true" in any letter case, so null or any other text
		// counts as an inactive zone.
		boolean isZoneActive = Boolean
				.parseBoolean(deliveryRegion.isActive);

		if (!isZoneActive) {
			// The message is shown only when the host activity can display it; the reselection
			// happens either way.
			if (fragment.getActivity() instanceof MessageHost) {
				((MessageHost) fragment.getActivity())
				.showMessage(R.string.location_not_active);
			}
			Navigator.reselectLocation(fragment.getActivity());
		}
	}
}
