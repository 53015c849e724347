/*
 * Handles the four controls of ProductSpecPopup for one product. Add and minus change
 * product.itemCount by one, but only when canAdjust allows it, and then redraw the count. Confirm
 * builds a one-item cart from the product and opens ConfirmOrderActivity with the list, the total
 * price and the count. Close only dismisses the popup.
 */
package com.weltavik.spring.ui.productdetail;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import bean.Product;
import bean.ShoppingCart.CartItem;

import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.ui.confirmorder.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.List;

class QuantityClickListener implements View.OnClickListener {
	final ProductSpecPopup popup;
	final Product product;

	QuantityClickListener(ProductSpecPopup popup, Product product) {
		this.popup = popup;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add:
			if (popup.canAdjust(product, true)) {
				int number = Integer.valueOf(product.itemCount);
				// The new count is stored back as a string, the form that the popup and the cart
				// item both read.
				product.itemCount = String.valueOf(number + 1);
				popup.refreshCount(v, product, true);
			}
			break;
		case R.id.minus:
			if (popup.canAdjust(product, false)) {
				int number = Integer.valueOf(product.itemCount);
				product.itemCount = String.valueOf(number - 1);
				popup.refreshCount(v, product, false);
			}
			break;
		case R.id.confirm:
			// When the total price is zero or less, nothing happens and the popup stays open.
			double price = Product.getTotalPrice(product);
			if (price > 0) {
				List<CartItem> items = new ArrayList<CartItem>();
				CartItem item = new CartItem();
				item.itemId = product.itemId;
				item.shortName = product.shortName;
				item.itemCount = product.itemCount;
				item.itemTags = product.itemTags;
				// The cart item gets only the first code from the product's wmsCodes.
				item.wmsCode = Product.getFirstCode(product.wmsCodes);
				item.pic1 = product.pic1;
				item.price = product.price;
				item.itemId = product.itemId;
				item.itemId = product.itemId;
				items.add(item);
				Intent intent = new Intent(popup.context,
						ConfirmOrderActivity.class);
				// ConfirmOrderActivity reads the items under key_product_list, and this cast
				// treats the CartItem list as a list of Parcelable.
				intent.putParcelableArrayListExtra("key_product_list",
						(ArrayList<? extends Parcelable>) items);
				intent.putExtra("key_total_price",
						PriceUtils.formatTwoDecimals(price));
				intent.putExtra("key_total_count",
						String.valueOf(product.itemCount));
				popup.context.startActivity(intent);
				// The popup is dismissed only after the order screen has been started.
				popup.dismiss();
			}
			break;
		case R.id.close:
			popup.dismiss();
			break;
		}
	}
}
