/*
 * Fills each order-detail goods row from an OrderItem: image, name, price and quantity directly,
 * and through bindRow the group description as tag and the event name as subtitle.
 */
package com.weltavik.spring.ui.orderdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import bean.OrderItem;

import com.weltavik.spring.R;

public class GoodsAdapter extends BaseGoodsAdapter {

    {
        // Runs before any getView call, so the base class stores and this class reads the holder
        // under the same resource-id key.
        holderTagKey = R.id.success_layout_content_container;
    }

    public GoodsAdapter(Context context, View view) {
        super(context, view);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        GoodsViewHolder holder = (GoodsViewHolder) view.getTag(holderTagKey);
        OrderItem item = (OrderItem) getItem(position);
        imageLoader.displayImage(item.itemPic, holder.imageView, displayOptions);
        holder.titleText.setText(item.itemName);
        holder.priceText.setText(context.getString(R.string.goods_quantity_format, item.sellPrice));
        holder.quantityText.setText(context.getString(R.string.label_goods_count, item.quantity));

        String spec = item.itemEvent == null ? "" : item.itemEvent.name;
        bindRow(holder, item.groupDesc, spec, item.active);

        // The plain tag holds the item for GoodsItemClickListener, while the holder stays under
        // the keyed tag.
        view.setTag(item);
        return view;
    }

}
