/*
 * Saves one Address through ServiceApi.saveAddress in the background. On response it sets
 * RESULT_OK on the creating activity and leaves it via onBackPressed. The Address must be the
 * first argument passed in.
 */
package com.weltavik.spring.ui.createaddr;

import android.app.Activity;

import bean.Address;

import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class AddressSaveTask extends ServiceResponseHandler {

    final CreateAddrActivity activity;

    AddressSaveTask(CreateAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void runInBackground(int what, Object... objs) {
        super.runInBackground(what, objs);
        result = ServiceApi.saveAddress((Address)objs[0]);
    }

    @Override
    public void onResponse(int what, Object... objs) {
        super.onResponse(what, objs);
        // The result code is set before leaving, so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
