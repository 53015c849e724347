package com.weltavik.spring.ui.shoppingcart;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views stored on the row under the adapter's holderTagKey, so lookups happen once per
 * inflated row.
 */
class CartItemViewHolder {

    CheckBox checkBox;
    ImageView image;
    TextView titleView;
    ImageButton increaseButton;
    TextView quantityView;
    ImageButton decreaseButton;
    TextView priceView;
}
