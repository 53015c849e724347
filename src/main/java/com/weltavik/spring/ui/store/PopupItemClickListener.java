/*
 * Tapping any row of the cart popup's list dismisses the popup, whichever position was tapped.
 */
package com.weltavik.spring.ui.store;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final StorePopupWindow popup;

	PopupItemClickListener(StorePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popup.dismiss();
	}
}
