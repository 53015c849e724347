/*
 * Sends an edited address to the service and closes the edit screen when the reply arrives,
 * returning RESULT_OK to the caller.
 */
package com.weltavik.spring.ui.modifyaddr;

import android.app.Activity;

import bean.Address;
import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class ModifyAddrListener extends ServiceResponseHandler {
    final ModifyAddrActivity activity;

    ModifyAddrListener(ModifyAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markStarted(int codeId, Object... params) {
        super.markStarted(codeId, params);

    }

    @Override
    public void runInBackground(int codeId, Object... params) {
        super.runInBackground(codeId, params);
        // params[0] must be an Address; ModifyAddrActivity passes its filled address as the only
        // parameter.
        result = ServiceApi.updateAddress((Address) params[0]);
    }

    @Override
    public void onResponse(int codeId, Object... params) {
        super.onResponse(codeId, params);
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }

}
