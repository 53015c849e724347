/*
 * List adapter for the share popup; each row shows a SharePlatform title, using the same row
 * layout as the coupon popup.
 */
package com.weltavik.spring.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrito.util.widget.BaseListAdapter;
import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;

class SharePlatformAdapter extends BaseListAdapter {

    public SharePlatformAdapter(Context context, View view) {
        super(context, view);
        // R.id.icon serves only as the tag key for the view holder; the item itself goes in the
        // plain tag.
        holderTagKey = R.id.icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_popup_menu_normal,
                    null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holderTagKey, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(holderTagKey);
        }

        SharePlatform item = (SharePlatform) getItem(position);
        holder.textView.setText(item.getTitle());
        // SharePlatformClickListener reads this tag to know which platform was tapped.
        convertView.setTag(item);
        return convertView;
    }
}
