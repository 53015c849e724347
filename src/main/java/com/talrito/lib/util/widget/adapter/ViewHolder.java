/*
 * Holder of the row views shared by the adapters. Each adapter sets only the fields its layout has
 * and leaves the rest null, so a reader must know which row type filled the holder.
 */
package com.talrito.lib.util.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row views kept with a list row, shared by the adapters; each fills the fields its row has.
 */
public class ViewHolder {
    public View headerView;
    public View imageContainer;
    public View divider;
    public ImageView imageView;
    public ImageView logoView;
    public ImageView picView;
    public LinearLayout infoLayout;
    public TextView textView;
    public TextView nameView;
    public TextView indicatorView;
    public TextView priceView;
    public TextView countView;
    public TextView statusView;
    public TextView soldView;
    public TextView readView;
}
