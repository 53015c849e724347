/*
 * Adapter for the cart popup list that shows each product's short name, its quantity and a total
 * price. Rows are recycled with their holder kept under holderTagKey, because the plain tag is
 * overwritten with the row's Product.
 */
package com.weltavik.spring.ui.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.Product;

import com.talrito.util.PriceUtils;
import com.talrito.util.widget.BaseListAdapter;
import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;

class PopupProductAdapter extends BaseListAdapter {
	public PopupProductAdapter(Context context, View containerView) {
		super(context, containerView);
		holderTagKey = R.id.productView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.activity_pop_cart_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
			holder.countView = (TextView) convertView.findViewById(R.id.quantityView);
			holder.priceView = (TextView) convertView.findViewById(R.id.priceText);
			convertView.setTag(holderTagKey, holder);
		} else {
			holder = (ViewHolder)convertView.getTag(holderTagKey);
		}
		Product product = (Product) getItem(position);
		holder.nameView.setText(product.shortName);
		holder.countView.setText(context.getString(R.string.pop_cart_item_quantity_desc, product.itemCount));
		// The price is Product.getTotalPrice for this product, formatted to two decimals and
		// inserted into the price_text string.
		holder.priceView.setText(context.getString(R.string.price_text,
				PriceUtils.formatTwoDecimals(Product.getTotalPrice(product))));
		convertView.setTag(product);
		return convertView;
	}
}
