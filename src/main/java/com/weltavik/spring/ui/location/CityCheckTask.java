/*
 * Checks a picked or located area against the delivery service. If the region is active and
 * changed, it stores the new province and city as the app's current location, broadcasts
 * action_switch_cur_location and finishes with a result. If it is active but unchanged, it only
 * finishes. Otherwise it shows a bad-city message.
 */
package com.weltavik.spring.ui.location;

import android.content.Intent;

import bean.DeliveryRegion;
import bean.response.ServiceApi;

import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

import session.AppSession;

class CityCheckTask extends ServiceResponseHandler {

    final LocationActivity activity;

    CityCheckTask(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void runInBackground(int what, Object... objs) {
        super.runInBackground(what, objs);
        // For example, ("A", "B", "") sends "A" and "B", and any arguments after the second are
        // dropped; a single argument sends that name with an empty second value.
        if(objs.length>1)
        {
            result = ServiceApi.loadDeliveryRegion((String)objs[0], (String) objs[1]);
        }else{
            result = ServiceApi.loadDeliveryRegion((String)objs[0], "");
        }
    }

    @Override
    public void onResponse(int what, Object... objs) {
        super.onResponse(what, objs);
        DeliveryRegion region = (DeliveryRegion)result.getData();
        // isActive and isChanged are strings; Boolean.parseBoolean treats anything but "true", in
        // any case and including null, as false.
        if(Boolean.parseBoolean(region.isActive)){
            if(Boolean.parseBoolean(region.isChanged)){
                AppSession.getInstance().setCurrentLocation(new String[]{region.province, region.city});
                activity.sendBroadcast(new Intent("action_switch_cur_location"));
                activity.finishWithResult();
            }else{
                Logger.warn(activity.tag, "curCity is not changed");
                activity.finish();
            }
        }else{
            activity.showMessage(R.string.location_bad_city);
        }
    }
}
