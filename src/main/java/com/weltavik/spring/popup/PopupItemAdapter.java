/*
 * List adapter for the coupon popup; each row shows the coupon's detail title.
 */
package com.weltavik.spring.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.Coupon;

import com.talrito.util.widget.BaseListAdapter;
import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;

public class PopupItemAdapter extends BaseListAdapter {

	public PopupItemAdapter(Context context, View view) {
		super(context, view);
		holderTagKey = R.id.tag_popup_item;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_popup_menu_normal,
					null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.title);
			// The holder goes under holderTagKey so the plain tag stays free for the coupon, which
			// PopupItemClickListener reads back on a click.
			convertView.setTag(holderTagKey, holder);
		} else {
			holder = (ViewHolder) convertView.getTag(holderTagKey);
		}

		Coupon item = (Coupon) getItem(position);
		holder.textView.setText(item.detail.title);

		// Set on every bind, so a recycled row always carries its current coupon.
		convertView.setTag(item);

		return convertView;
	}
}
