/*
 * Caches the views of one address row, looked up once in AddressAdapter.getView and stored on the
 * row under the adapter's holder tag key.
 */
package com.weltavik.spring.ui.addresslist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class AddressViewHolder {
    CheckBox checkBox;
    ImageView editButton;
    ImageView deleteButton;
    TextView nameText;
    TextView phoneText;
    TextView addressText;
    View selectArea;
    View validContent;
    View invalidContent;
}
