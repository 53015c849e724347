/*
 * Binds Product rows for the home list. Rows whose tag is set come from banner product items and
 * show only the picture; ordinary products also show the brand logo, name, price and sold count. A
 * sale badge is shown for the stop-sale, sold and wait-sale states and hidden for SALEING or a
 * null state. Rows are recycled, so each bind sets the visibility of the info, logo and badge
 * views again.
 */
package com.weltavik.spring.ui.main;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.Product;

import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;
import com.weltavik.spring.ui.banner.BaseBannerView;

import session.AppSession;

public class ProductAdapter extends BaseBannerView {
	
	private int screenWidth;
	
	public ProductAdapter(Context context, View view) {
		super(context, view);
		holderTagKey = R.id.tag_product_holder;
		screenWidth = AppSession.getInstance().getScreenWidth();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.product_list_item, null);

			
			holder.headerView = convertView.findViewById(R.id.header);
			ViewGroup.LayoutParams params = holder.headerView.getLayoutParams();
			params.width = screenWidth;
			// The header spans the screen width and its height is width / 2.0833333; for example a
			// width of 1080 gives 518 pixels after truncation.
			params.height = (int) (params.width / 2.0833333f);
			holder.headerView.setLayoutParams(params);
			
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.indicatorView = (TextView) convertView.findViewById(R.id.indicator);
			holder.logoView = (ImageView) convertView.findViewById(R.id.brand_mini);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.priceView = (TextView) convertView.findViewById(R.id.price);
			holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.info_layout);
			convertView.setTag(holderTagKey, holder);
		} else {
			holder = (ViewHolder) convertView.getTag(holderTagKey);
		}

		Product product = (Product) getItem(position);
		// A non-null tag marks a banner product built by BannerLoader; such rows have no price or
		// brand, so the info layout and logo are hidden.
		if (product.tag != null) {
			holder.infoLayout.setVisibility(View.GONE);
			holder.logoView.setVisibility(View.GONE);
			imageLoader.displayImage(
					product.mainPic, holder.imageView, displayOptions);
		} else {
			holder.infoLayout.setVisibility(View.VISIBLE);
			holder.logoView.setVisibility(View.VISIBLE);
			imageLoader.displayImage(
					product.mainPic, holder.imageView, displayOptions);
			
			// Products without a brand skip the logo load.
			if (product.brand != null)
				imageLoader.displayImage(
						product.brand.logoPic, holder.logoView,
						displayOptions);
			holder.nameView.setText(product.shortName);
			// The price goes through money_symbol first and then into product_price_format with
			// the sold count; the result is parsed as HTML, so the format string can carry markup.
			String priceText = context.getString(R.string.money_symbol, product.price);
			String moneyString = context.getString(
					R.string.product_price_format,
					priceText, product.soldCount);
			holder.priceView.setText(Html.fromHtml(moneyString));
		}
		
		if (product.saleState != null) {
			switch (product.saleState) {
			case SALEING:
				holder.indicatorView.setVisibility(View.GONE);
				break;
			case STOP_SALE:
			case SALED:
			case WAIT_SALE:
				holder.indicatorView.setVisibility(View.VISIBLE);
				holder.indicatorView.setText(product.saleState.getLabel());
				// All three states share the same badge background; only the label differs.
				holder.indicatorView.setBackgroundResource(R.color.indicator_wait_sale);
				break;
			default:
				break;
			}
		} else {
			// A missing state hides the badge, so a recycled row does not keep an old one.
			holder.indicatorView.setVisibility(View.GONE);
		}

		// The plain tag holds the Product for ProductClickListener, while the holder stays under
		// holderTagKey.
		convertView.setTag(product);
		
		return convertView;
	}
	
}
