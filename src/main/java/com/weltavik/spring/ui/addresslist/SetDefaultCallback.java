/*
 * Makes the tapped address the default. markStarted stores the Address from the first param.
 * runInBackground sets its flag to "true" and sends the update. markFinished puts the flag back to
 * "false" if the update failed, then redraws the list. onResponse sets the adapter's previous
 * defaultAddress to "false" and keeps the new one "true".
 */
package com.weltavik.spring.ui.addresslist;

import bean.Address;
import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class SetDefaultCallback extends ServiceResponseHandler {
    final AddressAdapter adapter;
    private Address address;

    SetDefaultCallback(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void markStarted(int taskId, Object... params) {
        super.markStarted(taskId, params);
        address = (Address) params[0];
    }

    @Override
    public void runInBackground(int taskId, Object... params) {
        super.runInBackground(taskId, params);
        // Set before the request so the update sent to the service already carries the new default
        // flag.
        address.isDefault = "true";
        result = ServiceApi.updateAddress(address);
    }

    @Override
    public void markFinished(int taskId, Object... params) {
        super.markFinished(taskId, params);
        // After a failed update the flag goes back to "false", and the redraw shows the box
        // unchecked again.
        if (!result.success) {
            address.isDefault = "false";
        }
        // The redraw makes getView set defaultAddress again from whichever row is now checked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(int taskId, Object... params) {
        super.onResponse(taskId, params);
        // reset old default address
        adapter.defaultAddress.isDefault = "false";
        address.isDefault = "true";
    }
}
