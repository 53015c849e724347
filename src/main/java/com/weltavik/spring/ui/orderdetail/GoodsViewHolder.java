/*
 * Caches a goods row's child views so getView looks them up once per inflated row.
 */
package com.weltavik.spring.ui.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class GoodsViewHolder {
    public ImageView imageView;
    public TextView titleText;
    public TextView priceText;
    public TextView quantityText;
    public TextView subtitleText;
    public TextView tagText;
    public View tagIcon;

    protected GoodsViewHolder() {
    }
}
