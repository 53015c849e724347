/*
 * Base adapter for goods rows. getView inflates a row only when no view is recycled and stores a
 * GoodsViewHolder on it under holderTagKey. Subclasses call getView first, read the holder back
 * with that same key, then fill the row and call bindRow for the optional tag and subtitle.
 */
package com.weltavik.spring.ui.orderdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltavik.spring.R;
import com.weltavik.spring.ui.banner.BaseBannerView;

public class BaseGoodsAdapter extends BaseBannerView {

    public BaseGoodsAdapter(Context context, View view) {
        super(context, view);
    }

    /**
     * A null or empty tag hides both the tag text and its icon. Otherwise the text is shown with
     * the active or inactive drawable at its left. The subtitle is shown only when it is
     * non-empty, so a reused row never keeps a stale one.
     */
    public void bindRow(GoodsViewHolder holder, String tag, String subtitle, boolean active) {
        if (!TextUtils.isEmpty(tag)) {
            holder.tagText.setVisibility(View.VISIBLE);
            holder.tagIcon.setVisibility(View.VISIBLE);
            holder.tagText.setText(tag);
            if (active) {
                holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.btn_group_active, 0, 0, 0);
            } else {
                holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.btn_group_inactive, 0, 0, 0);
            }
        } else {
            holder.tagText.setVisibility(View.GONE);
            holder.tagIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            holder.subtitleText.setText(subtitle);
            holder.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its holder under holderTagKey, so only a fresh
        // row is inflated and gets looked up.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_cart, null);

            GoodsViewHolder holder = new GoodsViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.goods_image);
            holder.titleText = (TextView) convertView.findViewById(R.id.goods_title);
            holder.priceText = (TextView) convertView.findViewById(R.id.goods_quantity);
            holder.quantityText = (TextView) convertView.findViewById(R.id.count);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.goods_sec_title);
            holder.tagText = (TextView) convertView.findViewById(R.id.goods_mkt_tag);
            holder.tagIcon = convertView.findViewById(R.id.goods_mkt_tag_left);

            // The key holderTagKey must be a resource id, since setTag(int, Object) rejects other
            // keys. Subclasses set it before getView runs.
            convertView.setTag(holderTagKey, holder);
        }


        return convertView;
    }
}
