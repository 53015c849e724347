/*
 * Deletes one address and prunes the adapter's list. markStarted takes the address from the first
 * param and clears invalidAddress. runInBackground calls the delete API. If the deleted address
 * was not selected, it counts the unselected enabled rows, including the one being deleted. A
 * count of 1 marks the first disabled row for removal too. onResponse removes the deleted address,
 * and the marked row if there is one.
 */
package com.weltavik.spring.ui.addresslist;

import bean.Address;
import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class DeleteAddressCallback extends ServiceResponseHandler {
    private Address address;
    private Address invalidAddress;
    final AddressAdapter adapter;

    DeleteAddressCallback(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void markStarted(int taskId, Object... params) {
        super.markStarted(taskId, params);
        address = (Address) params[0];
        invalidAddress = null;
    }

    @Override
    public void runInBackground(int taskId, Object... params) {
        super.runInBackground(taskId, params);
        result = ServiceApi.deleteAddress(address.addressId);
        // Example: rows [A selected+enabled, B unselected+enabled, C disabled], deleting B. B is
        // the only unselected enabled row, so validCount is 1, and C becomes invalidAddress.
        if (!address.selected) {
            int validCount = 0;
            for (Object item : adapter.getItems()) {
                Address otherValid = (Address) item;
                if (!otherValid.selected && otherValid.enabled) {
                    validCount++;
                }
            }

            // Only the first disabled row is taken, even if several exist.
            if (validCount == 1) {
                for (Object item : adapter.getItems()) {
                    Address invalid = (Address) item;
                    if (!invalid.enabled) {
                        invalidAddress = invalid;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void markFinished(int taskId, Object... params) {
        super.markFinished(taskId, params);
    }

    @Override
    public void onResponse(int taskId, Object... params) {
        super.onResponse(taskId, params);
        adapter.removeItem(address);
        if (invalidAddress != null) {
            adapter.removeItem(invalidAddress);
        }
    }
}
