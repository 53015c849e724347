/*
 * Negative button of the adapter's shared dialog. It only closes the dialog and leaves
 * selectedOrder untouched.
 */
package com.weltavik.spring.ui.orderlist;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	
	final OrderListAdapter owner;
	
	CancelClickListener(OrderListAdapter adapter) {
		this.owner = adapter;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.dialog.cancel();
	}
}
