/*
 * Click handler for the coupon popup: it closes the popup and then hands the tapped row's coupon
 * to the callback, if one was given.
 */
package com.weltavik.spring.popup;

import android.view.View;
import android.widget.AdapterView;

import bean.Coupon;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

    final SelectPopup popup;
    final OnItemSelectedListener callback;

    PopupItemClickListener(SelectPopup popup, OnItemSelectedListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position,
            long id) {
        // The coupon comes from the row tag set by PopupItemAdapter, not from position.
        Coupon item = (Coupon) view.getTag();
        popup.dismiss();
        if (callback != null) {
            callback.onItemSelected(item);
        }
    }
}
