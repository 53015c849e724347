/*
 * Create-address screen that sets its own tag and title and submits the form's Address through
 * AddressSaveTask, which closes the screen with RESULT_OK on response.
 */
package com.weltavik.spring.ui.createaddr;

import android.os.Bundle;

import bean.Address;

import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;

public class CreateAddrActivity extends BaseCreateAddrActivity {

    private ServiceResponseHandler saveTask = new AddressSaveTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "CreateAddrActivity";
        this.setTitleText(getString(R.string.new_address));

        this.saveTask.bindContext(this, false);
    }

    @Override
    public void submitAddress(Address address) {
        // The Address reaches AddressSaveTask.runInBackground as objs[0].
        this.saveTask.executeIfNotRunning(0, address);
    }
}
