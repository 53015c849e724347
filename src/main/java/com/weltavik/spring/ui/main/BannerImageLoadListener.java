/*
 * Receives the downloaded icon for one category button and draws it above that button's text. It
 * uses the TextView it was built with rather than the view passed to the callback, and it scales
 * every icon to a square whose side is the category_icon_width dimension.
 */
package com.weltavik.spring.ui.main;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.weltavik.spring.R;
import com.weltavik.spring.ui.banner.BannerImageListener;

class BannerImageLoadListener extends BannerImageListener {
	
	final BannerFragment fragment;
	final TextView view;

	BannerImageLoadListener(BannerFragment fragment, TextView itemView) {
		this.fragment = fragment;
		this.view = itemView;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		
		Drawable icon = new BitmapDrawable(fragment.getResources(),
				loadedImage);
		int iconWidth = fragment.getResources().getDimensionPixelSize(R.dimen.category_icon_width);
		// setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be set
		// first; both sides use the same width, so a non-square bitmap is stretched into a square.
		icon.setBounds(0, 0, iconWidth, iconWidth);
		
		this.view.setCompoundDrawables(null, icon, null, null);
	}
}
