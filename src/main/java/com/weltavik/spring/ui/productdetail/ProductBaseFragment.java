/*
 * Base class for product detail fragments. It holds the product the page shows and leaves
 * BaseFragment's receiver hooks empty. Its static bindPreferential fills up to four preferential
 * text lines from product.configs.
 */
package com.weltavik.spring.ui.productdetail;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import bean.Product;

import com.talrito.util.Logger;
import com.weltavik.spring.base.BaseFragment;

public class ProductBaseFragment extends BaseFragment {
	/**
	 * Public and set through setProduct. Subclasses read it while binding their views, so it has
	 * to be set before those views are created.
	 */
	public Product product;

	@Override
	public void addReceiverActions(IntentFilter filter) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	public void setProduct(Product product) {
		this.product = product;

	}

	/**
	 * Shows one line for each entry in configs, in order, and hides the rest. For example, three
	 * entries show tv1 to tv3 with configs[0] to configs[2] and hide tv4. Five or more entries
	 * match no case and leave all four views unchanged.
	 */
	public static void bindPreferential(TextView tv1, TextView tv2,
			TextView tv3, TextView tv4, Product product) {
		// A null product or configs throws inside the try, so the error is only logged and the
		// views keep their state.
		try {
			switch (product.configs.length) {
			case 0:
				tv1.setVisibility(View.GONE);
				tv2.setVisibility(View.GONE);
				tv3.setVisibility(View.GONE);
				tv4.setVisibility(View.GONE);
				break;
			case 1:
				tv1.setVisibility(View.VISIBLE);
				tv2.setVisibility(View.GONE);
				tv3.setVisibility(View.GONE);
				tv4.setVisibility(View.GONE);
				tv1.setText(product.configs[0]);
				break;
			case 2:
				tv1.setVisibility(View.VISIBLE);
				tv2.setVisibility(View.VISIBLE);
				tv3.setVisibility(View.GONE);
				tv4.setVisibility(View.GONE);
				tv1.setText(product.configs[0]);
				tv2.setText(product.configs[1]);
				break;
			case 3:
				tv1.setVisibility(View.VISIBLE);
				tv2.setVisibility(View.VISIBLE);
				tv3.setVisibility(View.VISIBLE);
				tv4.setVisibility(View.GONE);
				tv1.setText(product.configs[0]);
				tv2.setText(product.configs[1]);
				tv3.setText(product.configs[2]);
				break;
			case 4:
				tv1.setVisibility(View.VISIBLE);
				tv2.setVisibility(View.VISIBLE);
				tv3.setVisibility(View.VISIBLE);
				tv4.setVisibility(View.VISIBLE);
				tv1.setText(product.configs[0]);
				tv2.setText(product.configs[1]);
				tv3.setText(product.configs[2]);
				tv4.setText(product.configs[3]);
				break;
			}
		} catch (Exception ex) {
			Logger.error("", "init preferential error", ex);
		}

	}
}
