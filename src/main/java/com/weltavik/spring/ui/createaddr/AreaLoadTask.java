/*
 * Loads the area tree that backs the address form's picker. The submit button and area field are
 * disabled when the load starts. On response the fetched list fills the province wheel, the city
 * and district wheels are rebuilt for the current province, and both controls are enabled again.
 */
package com.weltavik.spring.ui.createaddr;

import java.util.List;

import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class AreaLoadTask extends ServiceResponseHandler {

    final BaseCreateAddrActivity activity;

    AreaLoadTask(BaseCreateAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int what, Object... objs) {
        super.markStarted(what, objs);
        activity.submitButton.setEnabled(false);
        activity.areaText.setEnabled(false);
    }

    @Override
    public void runInBackground(int what, Object[] objs) {
        super.runInBackground(what, objs);
        result = ServiceApi.loadUserLocation();
    }

    @Override
    public void markFinished(int what, Object[] objs) {
        super.markFinished(what, objs);
    }

    @Override
    public void onResponse(int what, Object[] objs) {
        super.onResponse(what, objs);
        // The data is treated as a list of AreaNode roots, matching the cast AreaWheelAdapter
        // applies to each item.
        activity.provinceAdapter.setAreas((List)result.getData());
        activity.updateCityWheels(activity.provinceWheel.getCurrentItem());
        activity.submitButton.setEnabled(true);
        activity.areaText.setEnabled(true);
    }
}
