/*
 * Fetches the address book in the background and flattens it for the adapter. Active addresses
 * come first, then inactive ones. selectedIndex is set to the position of the first address whose
 * isDefault parses as true. onResponse hands a non-empty list to the activity's adapter and
 * scrolls the list to that position.
 */
package com.weltavik.spring.ui.addresslist;

import bean.Address;
import bean.AddressBook;
import bean.response.ServiceApi;

import com.talrito.util.EmptyUtils;
import com.weltavik.spring.common.ServiceResponseHandler;

import java.util.ArrayList;
import java.util.List;

class LoadAddressCallback extends ServiceResponseHandler {
    private List addresses;
    /**
     * Starts at 0 and changes only when a default address is found, so with no default the list
     * scrolls to its first row.
     */
    private int selectedIndex = 0;
    final AddressListActivity activity;

    LoadAddressCallback(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void runInBackground(int taskId, Object... params) {
        super.runInBackground(taskId, params);
        result = ServiceApi.getAddressList();
        AddressBook book = (AddressBook) result.getData();
        // When the response carries no address book, addresses is not replaced.
        if (book != null) {
            addresses = new ArrayList();
            // Active rows first keeps enabled addresses above disabled ones. Example: active [A,
            // B(default)], inactive [C] gives [A, B, C] and selectedIndex 1.
            if (!EmptyUtils.isEmpty(book.activeAddresses)) {
                addresses.addAll(book.activeAddresses);
            }
            if (!EmptyUtils.isEmpty(book.inactiveAddresses)) {
                addresses.addAll(book.inactiveAddresses);
            }

            if (!EmptyUtils.isEmpty(addresses)) {
                for (int i = 0; i < addresses.size(); i++) {
                    Address address = (Address) addresses.get(i);
                    if (Boolean.valueOf(address.isDefault)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(int taskId, Object... params) {
        super.onResponse(taskId, params);
        // An empty list leaves the adapter's current items and scroll position as they are.
        if (!EmptyUtils.isEmpty(addresses)) {
            activity.adapter.setItems(addresses);
            activity.listView.setSelection(selectedIndex);
        }
    }
}
