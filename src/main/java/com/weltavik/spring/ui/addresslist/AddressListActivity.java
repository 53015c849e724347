/*
 * Screen that lists the user's addresses. onCreate sets up the title bar and a non-pulling
 * XListView with an AddressAdapter, then binds and starts LoadAddressCallback. The right title
 * button opens CreateAddrActivity with request code 0. The adapter's edit action uses request code
 * 1. Either one returning RESULT_OK reloads the list. Each pause sends the address-list page event
 * with the page params.
 */
package com.weltavik.spring.ui.addresslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import analytics.EventPage;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.createaddr.CreateAddrActivity;

import component.xlistview.XListView;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-private so LoadAddressCallback can fill the adapter and scroll the list after a
     * load.
     */
    AddressAdapter adapter;
    XListView listView;
    private ServiceResponseHandler loader = new LoadAddressCallback(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes reload the same way. Any other result code, such as a cancel, leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK) switch (requestCode) {
            case 0:
                loader.executeIfNotRunning(0);
                break;
            case 1:
                loader.executeIfNotRunning(0);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The right title button is the only view given this listener, so every click here means
        // "add address".
        startActivityForResult(new Intent(this, CreateAddrActivity.class), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "AddressListActivity";
        setContentView(R.layout.addr_list_activity);
        setTitleText(getString(R.string.title_addr_list));
        TextView rightBtn = (TextView) getRightButton();
        rightBtn.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        rightBtn.setText(R.string.add_new_address);
        getRightButton().setOnClickListener(this);


        listView = (XListView) findViewById(R.id.list);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        adapter = new AddressAdapter(this, listView);
        listView.setAdapter(adapter);

        // Binding must come before the first execute so the handler has its context when the load
        // starts.
        loader.bindContext(this, false);
        loader.executeIfNotRunning(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventPage.ADDR_LIST.sendWithParams(this, getPageParams());
    }
}
