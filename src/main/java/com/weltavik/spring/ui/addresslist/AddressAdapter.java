/*
 * Binds each address to a list row and reacts to the row's controls. Tapping the row or the
 * address text returns the address as the activity result. The delete icon opens a shared confirm
 * dialog. The edit icon starts ModifyAddrActivity with request code 1. Checking the box starts
 * SetDefaultCallback. The adapter shares state with its helper classes: getView records the
 * current default in defaultAddress, which SetDefaultCallback later clears. showDeleteDialog
 * stores the target in pendingDelete, and ConfirmDeleteListener reads it. The dialog listeners
 * reach deleteDialog and deleteCallback through the package-private fields.
 */
package com.weltavik.spring.ui.addresslist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Address;

import com.talrito.util.widget.BaseListAdapter;
import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.modifyaddr.ModifyAddrActivity;

public class AddressAdapter extends BaseListAdapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The last enabled row drawn with a checked box. Because it is overwritten on each redraw, it
     * is the row drawn most recently.
     */
    Address defaultAddress;
    /**
     * Overwritten on every showDeleteDialog call, so a confirm always deletes the address whose
     * delete icon was tapped last.
     */
    Address pendingDelete;
    private ServiceResponseHandler setDefaultCallback = new SetDefaultCallback(this);
    ServiceResponseHandler deleteCallback = new DeleteAddressCallback(this);
    /**
     * Built on first use and reused afterwards. Its buttons read pendingDelete rather than holding
     * an address of their own.
     */
    AlertDialog deleteDialog;

    public AddressAdapter(Context ctx, View adapterView) {
        super(ctx, adapterView);
        // The key under which getView stores each row's AddressViewHolder.
        holderTagKey = R.id.data;
        // Both handlers are bound to the adapter's context here, before any row can start them.
        setDefaultCallback.bindContext(context, false);
        deleteCallback.bindContext(context, false);
    }

    private void showDeleteDialog(Address address) {
        pendingDelete = address;
        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.confirm_delete_address_title)
                    .setMessage(R.string.confirm_delete_address_message)
                    .setNegativeButton(R.string.dialog_button_cancel, new CancelDeleteListener(this))
                    .setPositiveButton(R.string.dialog_button_delete, new ConfirmDeleteListener(this));
            deleteDialog = builder.create();
        }
        // Stops a second show call while the dialog is already on screen.
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder h;
        // item views are always inflated anew, recycled views are not reused
        if (true) {
            // Inflating with a null parent means the item root's layout attributes are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.address_item, null);
            h = new AddressViewHolder();
            h.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            h.deleteButton = (ImageView) convertView.findViewById(R.id.delete);
            h.editButton = (ImageView) convertView.findViewById(R.id.edit);
            h.nameText = (TextView) convertView.findViewById(R.id.user_name);
            h.phoneText = (TextView) convertView.findViewById(R.id.user_phone);
            h.addressText = (TextView) convertView.findViewById(R.id.address);
            h.selectArea = convertView.findViewById(R.id.address_item);
            h.validContent = convertView.findViewById(R.id.valid_content);
            h.invalidContent = convertView.findViewById(R.id.invalid_content);
            convertView.setTag(holderTagKey, h);
        } else {
            h = (AddressViewHolder) convertView.getTag(holderTagKey);
        }

        Address address = (Address) getItem(position);

        // Disabled addresses show only the invalid content and get no tags or listeners, so they
        // cannot be chosen, edited or deleted.
        if (address.enabled) {
            h.validContent.setVisibility(View.VISIBLE);
            h.invalidContent.setVisibility(View.GONE);

            // isDefault is a String; Boolean.valueOf gives true only for "true" ignoring case, so
            // null or any other text shows unchecked.
            h.checkBox.setChecked(Boolean.valueOf(address.isDefault));
            if (h.checkBox.isChecked()) {
                // The current default cannot be unchecked or deleted. Its box is disabled and its
                // delete icon hidden but still takes up space.
                h.checkBox.setEnabled(false);
                h.deleteButton.setVisibility(View.INVISIBLE);
                defaultAddress = address;
            } else {
                h.checkBox.setEnabled(true);
                // Only non-default rows get the checked-change listener, so only these can start a
                // set-default task.
                h.checkBox.setOnCheckedChangeListener(this);
                h.checkBox.setTag(address);

                h.deleteButton.setTag(address);
                h.deleteButton.setOnClickListener(this);
                h.deleteButton.setVisibility(View.VISIBLE);
            }

            h.editButton.setTag(address);
            h.editButton.setOnClickListener(this);

            h.nameText.setText(address.userName);
            h.phoneText.setText(address.userPhone);
            // Joins province, city, district and street through the address_area format string.
            h.addressText.setText(context.getString(R.string.address_area, address.province, address.city, address.district, address.address));
            h.addressText.setTag(address);
            h.addressText.setOnClickListener(this);
            h.selectArea.setTag(address);
            h.selectArea.setOnClickListener(this);
        } else {
            h.validContent.setVisibility(View.GONE);
            h.invalidContent.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed keeps out programmatic setChecked calls, so only a user touch starts the task.
        // The tagged Address and the button are passed as task params.
        if (buttonView.isPressed()) {
            setDefaultCallback.executeIfNotRunning(0, buttonView.getTag(), buttonView);
        }
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener carries its row's Address as a tag, so the cast is valid
        // for each of the four ids.
        final Address address = (Address) v.getTag();
        switch (v.getId()) {
            case R.id.address:
            case R.id.address_item:
                // An address is returned only if it is both selected and enabled. Otherwise the
                // host shows the delivery-area message, which needs the context to be a
                // MessageHost.
                if (address.selected && address.enabled) {
                    Activity act = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra("addr", address);
                    act.setResult(Activity.RESULT_OK, intent);
                    act.finish();
                } else {
                    ((MessageHost) context).showMessage(R.string.can_r_t_delivery_area);
                }
                break;
            case R.id.delete:
                showDeleteDialog(address);
                break;
            case R.id.edit:
                Intent intent = new Intent(context, ModifyAddrActivity.class);
                intent.putExtra("key_address", address);
                ((Activity) context).startActivityForResult(intent, 1);
                break;
        }
    }
}
