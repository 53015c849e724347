/*
 * Binds the cart items shown on the order confirmation list to the goods row layout of the base
 * adapter. Each row shows an image, short name, price, quantity and gift name, and row state comes
 * from bindRow. The holder is kept under a separate tag key so the plain tag can carry the cart
 * item for the click handler.
 */
package com.weltavik.spring.ui.confirmorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import bean.ShoppingCart;

import com.weltavik.spring.R;
import com.weltavik.spring.ui.orderdetail.BaseGoodsAdapter;
import com.weltavik.spring.ui.orderdetail.GoodsViewHolder;

public class CartItemAdapter extends BaseGoodsAdapter {

    public CartItemAdapter(Context context, View parentView) {
        super(context, parentView);
        // The order row id serves as the tag key under which the view holder is stored.
        holderTagKey = R.id.order_product_row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // The holder is stored under holderTagKey, apart from the plain tag, so it stays reachable after
        // the plain tag is overwritten below.
        GoodsViewHolder viewHolder = (GoodsViewHolder) convertView.getTag(holderTagKey);
        ShoppingCart.CartItem item = (ShoppingCart.CartItem) getItem(position);
        imageLoader.displayImage(item.pic1, viewHolder.imageView, displayOptions);
        viewHolder.titleText.setText(item.shortName);
        viewHolder.priceText.setText(context.getString(R.string.order_qqunit, item.price));
        viewHolder.quantityText.setText(context.getString(R.string.order_qunit, item.itemCount));

        // 处理赠品信息
        String gifts = (item.itemEvent == null) ? "" : item.itemEvent.name;
        // A gift name is passed only when the item has an event; otherwise an empty string is
        // passed.
        bindRow(viewHolder, item.groupDesc, gifts, item.active);

        // CartItemClickListener reads this tag to find the item that was tapped.
        convertView.setTag(item);
        return convertView;
    }
}
