/*
 * Full-screen popup, shown at the bottom of the screen, for choosing how many of a product to buy.
 * The constructor inflates the layout and binds the image, name, price and quantity. It wires
 * minus, add, confirm and close to one QuantityClickListener, which edits product.itemCount and
 * calls back into canAdjust, refreshCount and dismiss. The quantity is stored in the caller's
 * Product object as a string, so it survives a dismiss.
 */
package com.weltavik.spring.ui.productdetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import bean.Product;

import com.talrito.util.PriceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;
import com.weltavik.spring.common.GlobleApplication;

public class ProductSpecPopup {
	/**
	 * Package-visible because QuantityClickListener uses it to start the order screen. show casts
	 * it to Activity, so it has to be one.
	 */
	Context context;
	private PopupWindow popup;

	public ProductSpecPopup(Context context, Product data) {
		this.context = context;
		// 加载弹出框的布局
		View popupView = LayoutInflater.from(this.context).inflate(
				R.layout.layout_product_spec_popup, null);
		bindContent(popupView, data);
		popup = new PopupWindow(popupView);

		popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

		// set popupwindow status
		popup.setFocusable(true);
		// PopupWindow needs a background drawable for outside taps and the back key to close it on
		// older Android versions, and focusable lets it take key input.
		popup.setBackgroundDrawable(new BitmapDrawable(
				this.context.getResources(), ""));
	}

	private void bindContent(View popupView, Product data) {
		ImageView image = (ImageView) popupView.findViewById(R.id.image);
		ImageLoader.getInstance().displayImage(data.pic1, image,
				((GlobleApplication) context.getApplicationContext())
						.getImageOptions());
		TextView name = (TextView) popupView.findViewById(R.id.spec_name);
		name.setText(data.shortName);
		TextView price = (TextView) popupView.findViewById(R.id.price);
		price.setText(context.getString(R.string.rmb,
				PriceUtils.formatTwoDecimals(data.price)));
		// An empty or "0" count is reset to "1", so the stepper starts at one and Integer.valueOf
		// below never receives empty text.
		if (TextUtils.isEmpty(data.itemCount) || "0".equals(data.itemCount)) {
			data.itemCount = "1";
		}
		QuantityClickListener listener = new QuantityClickListener(this, data);
		ImageButton minus = (ImageButton) popupView.findViewById(R.id.minus);
		minus.setOnClickListener(listener);
		TextView count = (TextView) popupView.findViewById(R.id.count);
		count.setText(data.itemCount);
		ImageButton add = (ImageButton) popupView.findViewById(R.id.add);
		add.setOnClickListener(listener);
		TextView confirm = (TextView) popupView.findViewById(R.id.confirm);
		confirm.setOnClickListener(listener);
		View close = popupView.findViewById(R.id.close);
		close.setOnClickListener(listener);
	}

	/**
	 * Finds the count view through the clicked button's parent by taking that parent's second
	 * child. The minus, count and add views therefore have to stay siblings, with the count at
	 * index 1.
	 */
	final void refreshCount(View view, Product data, boolean isIncrement) {
		TextView count = (TextView) ((ViewGroup) view.getParent())
				.getChildAt(1).findViewById(R.id.count);
		count.setText(data.itemCount);
	}
	
	/**
	 * Returns true when a step in that direction would change the count. It does not change
	 * itemCount itself; the listener does that.
	 */
	boolean canAdjust(Product data, boolean isIncrement) {
		return Integer.valueOf(data.itemCount) != adjustedQuantity(
				data, isIncrement);
	}

	/**
	 * An increment stops at buyLimit when that is set and not "0"; for example, with a limit of 5
	 * the count stays at 5 and the upper-limit message shows. Without a limit there is no cap. A
	 * decrement stops at 1. Because canAdjust calls this method, the message shows on every
	 * blocked add.
	 */
	private int adjustedQuantity(Product data, boolean isIncrement) {
		int number = Integer.valueOf(data.itemCount);
		if (isIncrement) {
			if (!TextUtils.isEmpty(data.buyLimit)
					&& !"0".equals(data.buyLimit)) {
				if (number < Integer.valueOf(data.buyLimit)) {
					number += 1;
				} else if (context instanceof MessageHost) {
					((MessageHost) context)
							.showMessage(R.string.advance_upper_limit);
				}
			} else {
				number += 1;
			}
		} else {
			if (number > 1) {
				number -= 1;
			}
		}
		return number;
	}

	/**
	 * Anchored at the bottom of the activity's content view, and because its size is MATCH_PARENT
	 * it covers that whole view.
	 */
	public void show() {
		if (popup != null) {
			popup.showAtLocation(
					(View) ((Activity) context).findViewById(android.R.id.content),
					Gravity.BOTTOM, 0, 0);
		}
	}

	public void dismiss() {
		if (popup != null) {
			popup.dismiss();
		}
	}
}
