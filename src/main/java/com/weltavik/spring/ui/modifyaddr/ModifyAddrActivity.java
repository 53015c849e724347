/*
 * Edits an existing address: onCreate takes the Address passed under "key_address", shows it in
 * the inherited form and binds the update task, and submitAddress writes the form back into that
 * same address and starts the update unless one is already running.
 */
package com.weltavik.spring.ui.modifyaddr;

import android.content.Intent;
import android.os.Bundle;

import bean.Address;

import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.createaddr.BaseCreateAddrActivity;

public class ModifyAddrActivity extends BaseCreateAddrActivity {
    @Override
    public void submitAddress(Address add) {
        address = fillAddress(address);
        updateTask.executeIfNotRunning(0, address);
    }

    private Address address;
    private ServiceResponseHandler updateTask = new ModifyAddrListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "ModifyAddrActivity";
        setTitleText(getString(R.string.title_modify_addr));
        submitButton.setText(R.string.btn_edit_addr_submit);

        Intent intent = getIntent();
        // The edited address lives in this field, so later submits update this object.
        address = intent.getParcelableExtra("key_address");
        showAddress(address);

        updateTask.bindContext(this, false);
    }
}
