/*
 * Callback that receives the coupon a user picks in the selection popup.
 */
package com.weltavik.spring.popup;

import bean.Coupon;

public interface OnItemSelectedListener {
    public void onItemSelected(Coupon item);
}
