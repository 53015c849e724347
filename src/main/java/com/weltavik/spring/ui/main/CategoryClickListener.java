/*
 * Opens the product list for a tapped category button, with the button's displayed text as the
 * title and the targetId tag set by loadBannerItem as the second-category id.
 */
package com.weltavik.spring.ui.main;

import android.view.View;
import android.widget.TextView;

import com.weltavik.spring.common.Navigator;

class CategoryClickListener implements View.OnClickListener {
	
	final BannerFragment fragment;

	CategoryClickListener(BannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// This is the filtered display text, so a title over the category length limit arrives
		// shortened.
		String title = ((TextView) (v)).getText().toString();
		String itemId = (String) v.getTag();
		Navigator.openProductList(fragment.getActivity(),
				title, "second_category",
				itemId);
	}
}
