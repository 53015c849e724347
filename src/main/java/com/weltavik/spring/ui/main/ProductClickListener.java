/*
 * Opens the right screen for a tapped home-list row, using the Product that ProductAdapter stored
 * in the row's tag. A product whose tag is null is an ordinary product and opens by item id and
 * the first of its wmsCodes. A BannerItem tag opens the banner target, and any other tag does
 * nothing.
 */
package com.weltavik.spring.ui.main;

import android.view.View;
import android.widget.AdapterView;

import bean.Banner.BannerItem;
import bean.Product;

import com.weltavik.spring.common.Navigator;

class ProductClickListener implements AdapterView.OnItemClickListener {
	
	final BannerFragment fragment;

	ProductClickListener(BannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Product product = (Product) view.getTag();
		if (product.tag == null)
			Navigator.openProduct(fragment.getActivity(),
					product.itemId,
					Product.getFirstCode(product.wmsCodes));
		else {
			if (product.tag instanceof BannerItem) {
				Navigator.openBanner(fragment.getActivity(),
						(BannerItem) product.tag);
			}
		}
	}

}
