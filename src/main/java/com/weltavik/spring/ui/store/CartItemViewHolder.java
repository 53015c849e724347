/*
 * Holds the views of one product row, so that CartProductAdapter.getView can rebind a recycled row
 * without looking each view up again.
 */
package com.weltavik.spring.ui.store;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class CartItemViewHolder {
    ImageView image;
    TextView statusText, nameText,
            specText, priceText, marketPriceText, quantityText;
    ImageButton increaseButton, decreaseButton;
}
