/*
 * Popup anchored to the bottom of the screen that lists the given products through
 * PopupProductAdapter and closes when a row is tapped. Its height comes from the measured list
 * plus header-sized slots. The context must be an Activity, because show casts it to find the
 * content view used as the anchor.
 */
package com.weltavik.spring.ui.store;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talrito.util.ListViewUtils;
import com.weltavik.spring.R;

import session.AppSession;

import java.util.List;

public class StorePopupWindow {
	private Context context;
	private PopupWindow popupWindow;
	private ListView listView;

	public StorePopupWindow(Context context, List products) {
		this.context = context;
		View customView = LayoutInflater.from(this.context).inflate(R.layout.activity_pop_cart_main, null);
		listView = (ListView)customView.findViewById(R.id.popProductList);
		PopupProductAdapter adapter = new PopupProductAdapter(this.context, listView);
		listView.setOnItemClickListener(new PopupItemClickListener(this));
		listView.setAdapter(adapter);
		adapter.setItems(products);

		popupWindow = new PopupWindow(customView);
		popupWindow.setWidth(LayoutParams.FILL_PARENT);
		int itemHeight = this.context.getResources().getDimensionPixelSize(R.dimen.pop_cart_list_header_height);
		int listHeight = ListViewUtils.measureListHeight(listView, true);
		// Adds one header-height slot per row, plus one more, to the measured list height: a 300
		// px list with 40 px slots and 3 rows gives 300 + 40×4 = 460.
		int popHeight = listHeight + itemHeight*(adapter.getCount()+1);
		// cap the popup at four fifths of the screen height when the list is taller than the screen
		if (popHeight > AppSession.getInstance().getScreenHeight()) {
			popHeight = AppSession.getInstance().getScreenHeight() * 4 / 5;
		}
		popupWindow.setHeight(popHeight);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * Shows the window against the bottom edge of the activity's content view, with no offset.
	 */
	public void show() {
		if (popupWindow != null) {
			popupWindow.showAtLocation((View) ((Activity)context).findViewById(android.R.id.content),
					Gravity.BOTTOM, 0, 0);

		}
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
}
