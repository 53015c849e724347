/*
 * Binds Brand objects to brand list rows that show a cover picture, a small logo and a name. It
 * uses the view-holder pattern together with BaseBannerView's inflater, image loader and display
 * options. Each newly inflated row gets a cover height computed from the screen width minus the
 * side padding.
 */
package com.weltavik.spring.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Brand;

import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;
import com.weltavik.spring.ui.banner.BaseBannerView;

import session.AppSession;

public class BrandAdapter extends BaseBannerView {
	
	private int contentWidth;
	private int itemWidth;
	
	public BrandAdapter(Context context, View view) {
		super(context, view);
		holderTagKey = R.id.tag_brand_holder;
		itemWidth = AppSession.getInstance().getScreenWidth();
		// The content width is the screen width minus the left and right screen padding; for
		// example 1080 - 2 × 30 = 1020 pixels.
		contentWidth = itemWidth - this.context.getResources().getDimensionPixelSize(R.dimen.screen_padding_lr) * 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.brand_list_item, null);
			
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			
			// scale the brand picture height from the content width
			ViewGroup.LayoutParams logoParams = holder.imageView.getLayoutParams();
			// The product is truncated before the division: for a width of 1020 it is 644.498,
			// truncated to 644, and 644 / 1.7163637 gives 375 pixels.
			logoParams.height = (int) ((int) (contentWidth * 0.6318608f) / 1.7163637f);
			holder.imageView.setLayoutParams(logoParams);
			
			holder.logoView = (ImageView) convertView.findViewById(R.id.brand_mini);
			holder.nameView = (TextView) convertView.findViewById(R.id.brand_name);
			// The holder is stored under a keyed tag so the plain tag stays free for the Brand,
			// which BrandFragment's click handler reads.
			convertView.setTag(holderTagKey, holder);
		} else {
			holder = (ViewHolder) convertView.getTag(holderTagKey);
		}
		
		Brand brand = (Brand) getItem(position);
		
		imageLoader.displayImage(brand.coverPic, holder.imageView,
				displayOptions);
		imageLoader.displayImage(brand.logoPic,
				holder.logoView, displayOptions);
		holder.nameView.setText(brand.brandName);
		convertView.setTag(brand);
		
		return convertView;
	}

}
