/*
 * Shared screen for entering a delivery address. A read-only area field opens a dialog with
 * province, city and district wheels, and text fields hold the street, contact name and phone.
 * AreaLoadTask fills the province wheel at start; wheel changes cascade down the lists, and
 * finished scrolls write the chosen names into state and the area field. On submit, each required
 * value and then login are checked, and the state is copied into a new Address that is handed to
 * the subclass's submitAddress. showAddress loads an existing Address into both state and widgets.
 */
package com.weltavik.spring.ui.createaddr;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import bean.Address;

import com.talrito.util.Logger;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;

import component.wheelview.OnWheelChangedListener;
import component.wheelview.OnWheelClickedListener;
import component.wheelview.OnWheelScrollListener;
import component.wheelview.WheelView;

import session.AppSession;

public abstract class BaseCreateAddrActivity extends BaseActivity implements View.OnClickListener {

    public EditText areaText;
    public EditText streetText;
    public EditText contactNameText;
    public EditText contactPhoneText;
    public TextView submitButton;

    /**
     * Dialog holding the three wheels; it is built in onCreate and shown when the area field is
     * tapped.
     */
    public Dialog areaDialog;
    WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;

    AreaWheelAdapter provinceAdapter;
    AreaWheelAdapter cityAdapter;
    AreaWheelAdapter districtAdapter;

    /**
     * Area names picked in the dialog or loaded by showAddress; fillAddress reads them.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Copied from the text fields during submit, each one just before its own required check.
     */
    private String street;
    private String contactName;
    private String contactPhone;
    /**
     * Sent as the string form of the boolean, so true becomes "true".
     */
    public boolean isDefault = true;

    /**
     * Each listener is shared by all three wheels; the change listener tells them apart by view
     * id.
     */
    private OnWheelScrollListener scrollListener = new WheelScrollListener(this);
    private OnWheelChangedListener changeListener = new WheelChangeListener(this);
    private OnWheelClickedListener itemClickListener = new WheelItemClickListener(this);
    /**
     * Created with the field initializers, so it exists before onCreate binds and starts it.
     */
    private ServiceResponseHandler areaLoadTask = new AreaLoadTask(this);

    /**
     * Returns true when the value is empty or null, after showing a prompt that names the missing
     * field; callers stop the submit on true.
     */
    private boolean checkRequired(String value, int prompt) {
        if (TextUtils.isEmpty(value)) {
            showMessage(getString(R.string.bad_required_prompt, getString(prompt)));
            return true;
        }
        return false;
    }

    /**
     * Receives the filled Address; CreateAddrActivity runs its save task with it.
     */
    public abstract void submitAddress(Address address);
    /**
     * Copies the activity's stored state, not the live widget text, into the given Address and
     * returns that same object.
     */
    public Address fillAddress(Address address){
        address.province = province;
        address.city = city;
        address.district = district;
        address.address = street;
        address.userName = contactName;
        address.userPhone = contactPhone;
        address.isDefault = String.valueOf(isDefault);
        return address;
    }
    public void showAddress(Address address){
        province = address.province;
        city = address.city;
        district = address.district;
        street = address.address;
        contactName = address.userName;
        contactPhone = address.userPhone;
        // Boolean.valueOf treats only "true", in any case, as true, so null or any other text
        // clears isDefault.
        isDefault = Boolean.valueOf(address.isDefault);
        // The area field is rebuilt from the Address's three names using the pickup_address
        // format.
        areaText.setText(getString(R.string.pickup_address, address.province, address.city, address.district));
        streetText.setText(address.address);
        contactNameText.setText(address.userName);
        contactPhoneText.setText(address.userPhone);
        isDefault = Boolean.valueOf(address.isDefault);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Opening the dialog also writes the wheels' current names into the area field right
            // away.
            case R.id.create_addr_area:
                this.areaDialog.show();
                this.updateAreaText();
                break;
            case R.id.area_option_close:
                this.areaDialog.dismiss();
                break;
            case R.id.create_addr_submit:
                // The area is checked by the text shown in the field, not by the province, city
                // and district fields.
                if(checkRequired(areaText.getText().toString(), R.string.address)){
                    break;
                }
                this.street = streetText.getText().toString();
                if(checkRequired(street, R.string.street)){
                    break;
                }
                this.contactName = contactNameText.getText().toString();
                if(checkRequired(contactName, R.string.pickup_contact)){
                    break;
                }
                this.contactPhone = contactPhoneText.getText().toString();
                if(checkRequired(contactPhone, R.string.contact_phone)){
                    break;
                }
                // Login is checked only after every field passes; if the check fails, the submit
                // simply stops.
                if(!LoginHelper.checkLogin(this)){
                    break;
                }
                // A new Address is created for each submit, so values from an earlier attempt are
                // not reused.
                Address address = new Address();
                this.fillAddress(address);
                this.submitAddress(address);
                break;
        }


    }

    /**
     * Sets the city list from the children of province i and moves the city wheel to its first
     * entry, then does the same for districts from that city. For example, i = 2 gives the third
     * province's cities, and the districts of city 0. Any failure, such as no province list yet or
     * an index out of range, is logged and leaves the remaining steps undone.
     */
    void updateCityWheels(int i){
        try {
            cityAdapter.setAreas(((AreaNode)provinceAdapter.getAreas().get(i)).getChildren());
            if(cityAdapter.getItemsCount()>0){
                cityWheel.setCurrentItem(0);
                i = cityWheel.getCurrentItem();
                districtAdapter.setAreas(((AreaNode) cityAdapter.getAreas().get(i)).getChildren());
                // When a city has no districts, the district wheel position is left untouched.
                if(districtAdapter.getItemsCount()>0){
                    districtWheel.setCurrentItem(0);
                }
            }
        } catch (Exception e) {
            Logger.error(tag, "updateWheelProvince error ", e);
        }
    }

    /**
     * Shows five rows per wheel, attaches the shared listeners and gives each wheel its own empty
     * adapter. This must run before AreaLoadTask's response uses provinceAdapter.
     */
    private void initWheels(){
        this.provinceWheel.setVisibleItems(5);
        this.districtWheel.setVisibleItems(5);
        this.cityWheel.setVisibleItems(5);
        this.provinceWheel.addScrollingListener(scrollListener);
        this.provinceWheel.addChangingListener(changeListener);
        this.provinceWheel.addClickingListener(itemClickListener);
        this.cityWheel.addScrollingListener(scrollListener);
        this.cityWheel.addChangingListener(changeListener);
        this.cityWheel.addClickingListener(itemClickListener);
        this.districtWheel.addScrollingListener(scrollListener);
        this.districtWheel.addChangingListener(changeListener);
        this.districtWheel.addClickingListener(itemClickListener);

        provinceAdapter = new AreaWheelAdapter(this);
        provinceWheel.setViewAdapter(provinceAdapter);
        cityAdapter = new AreaWheelAdapter(this);
        cityWheel.setViewAdapter(cityAdapter);
        districtAdapter = new AreaWheelAdapter(this);
        districtWheel.setViewAdapter(districtAdapter);


    }

    /**
     * Reads the selected name from each wheel into province, city and district, then shows them in
     * the area field. If a wheel is empty or an index is out of range, the error is logged and the
     * area field is not changed. Names already read before the failure keep their new values.
     */
    final void updateAreaText(){
        try {
            province = provinceAdapter.getItemText(provinceWheel.getCurrentItem()).toString();
            city = cityAdapter.getItemText(cityWheel.getCurrentItem()).toString();
            district = districtAdapter.getItemText(districtWheel.getCurrentItem()).toString();
            areaText.setText(getString(R.string.pickup_address, province, city, district));
        } catch (Exception e) {
            Logger.error(tag, "setAddrArea error ", e);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_addr);
        areaText = (EditText)findViewById(R.id.create_addr_area);
        // Not focusable, so the field acts as a button that opens the area dialog instead of
        // taking typed text.
        areaText.setFocusable(false);
        areaText.setOnClickListener(this);
        streetText = (EditText)findViewById(R.id.create_addr_street);
        contactNameText = (EditText)findViewById(R.id.create_addr_contact_name);
        contactPhoneText = (EditText)findViewById(R.id.create_addr_contact_phone);
        submitButton = (TextView)findViewById(R.id.create_addr_submit);
        submitButton.setOnClickListener(this);
        this.areaDialog = new Dialog(this, R.style.areaDialog);
        // The dialog content is as wide as the screen and as tall as its content.
        this.areaDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_area_options, null), new ViewGroup.LayoutParams(AppSession.getInstance().getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        this.areaDialog.findViewById(R.id.area_option_close).setOnClickListener(this);
        this.provinceWheel = (WheelView)this.areaDialog.findViewById(R.id.addr_wheel_province);
        this.cityWheel = (WheelView)this.areaDialog.findViewById(R.id.addr_wheel_city);
        this.districtWheel = (WheelView)this.areaDialog.findViewById(R.id.addr_wheel_district);
        // The wheels and adapters must exist before the load task starts, since its response fills
        // provinceAdapter.
        this.initWheels();
        this.areaLoadTask.bindContext(this, false);
        this.areaLoadTask.executeIfNotRunning(0);
    }
}
