package com.weltavik.spring.ui.shoppingcart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.ShopCartSummary;

import com.talrito.util.widget.BaseListAdapter;
import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;

/**
 * Adapter for the shop summary list, one row per ShopCartSummary.
 */
class ShoppingCartAdapter extends BaseListAdapter {

	public ShoppingCartAdapter(Context context) {
		super(context);
		holderTagKey = R.id.indexView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.activity_shop_cart_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.shopNameView);
			holder.countView = (TextView) convertView.findViewById(R.id.countView);
			// The holder goes under the holderTagKey key because the plain tag is overwritten
			// with the row's item below, and getTag must use that same key.
			convertView.setTag(holderTagKey, holder);
		} else {
			holder = (ViewHolder)convertView.getTag(holderTagKey);
		}
		ShopCartSummary summary = (ShopCartSummary) getItem(position);
		holder.nameView.setText(summary.shopName);
		holder.countView.setText(summary.count+summary.textDesc);
		convertView.setTag(summary);
		return convertView;
	}

}
