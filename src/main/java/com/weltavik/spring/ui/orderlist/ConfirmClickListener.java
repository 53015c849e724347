/*
 * Positive button of the adapter's shared dialog. It closes the dialog and then hands
 * selectedOrder to the pay task.
 */
package com.weltavik.spring.ui.orderlist;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	
	final OrderListAdapter owner;
	
	ConfirmClickListener(OrderListAdapter adapter) {
		this.owner = adapter;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.dialog.cancel();
		// Task id 1 is the cancel branch of PayTask, not payment.
		owner.payTask.executeIfNotRunning(1, owner.selectedOrder);
	}
}
