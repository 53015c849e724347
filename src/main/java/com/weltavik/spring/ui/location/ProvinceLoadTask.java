/*
 * Loads the top-level provinces for LocationActivity in the background and, on response, puts the
 * returned list into the area list adapter as the root of the drill-down.
 */
package com.weltavik.spring.ui.location;

import java.util.List;

import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class ProvinceLoadTask extends ServiceResponseHandler {

    final LocationActivity activity;

    ProvinceLoadTask(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int what, Object... objs) {
        super.markStarted(what, objs);
    }

    @Override
    public void runInBackground(int what, Object[] objs) {
        super.runInBackground(what, objs);
        result = ServiceApi.loadProvinces();
    }

    @Override
    public void markFinished(int what, Object[] objs) {
        super.markFinished(what, objs);
    }

    @Override
    public void onResponse(int what, Object[] objs) {
        super.onResponse(what, objs);
        // This list is not pushed onto the history stack, so Back at this level leaves the screen.
        activity.areaAdapter.setItems((List)result.getData());
    }
}
