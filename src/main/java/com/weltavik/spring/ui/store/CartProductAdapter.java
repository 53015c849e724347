/*
 * List adapter for a store's products that draws each row and lets the user change a product's
 * quantity by one. The plus and minus buttons on each row carry the row's Product as their tag and
 * send clicks to onClick. onClick checks login and whether the count would change, then starts
 * QuantityChangeTask with the clicked view, the product and the direction. That task gets the new
 * count from calcNewCount in runInBackground and, on response, calls updateItemCount to refresh
 * the row. getCheckedProducts returns the products with a positive count, and both the order task
 * and the popup task read it.
 */
package com.weltavik.spring.ui.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Product;

import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.banner.BaseBannerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartProductAdapter extends BaseBannerView implements View.OnClickListener {
    /**
     * All rows share this one task, and clicks start it through executeIfNotRunning.
     */
    private ServiceResponseHandler quantityTask = new QuantityChangeTask(this);

    public CartProductAdapter(Context context, View containerView) {
        super(context, containerView);
        this.holderTagKey = R.id.dataViewHolder;
        quantityTask.bindContext(this.context, false);
    }

    /**
     * Finds the quantity label through the parent's child at index 1, so the row layout must keep
     * the quantity's container second among the button's siblings. product.itemCount has already
     * been set to the new count before this is called.
     */
    final void updateItemCount(View v, Product product, boolean isIncrease) {
        ViewGroup parentView = (ViewGroup)v.getParent();
        View countContainer = parentView.getChildAt(1);
        TextView countView = (TextView)countContainer.findViewById(R.id.quantityText);
        countView.setText(product.itemCount);
    }

    /**
     * True when the step would move the count. Only a decrease from zero leaves it unchanged: "0"
     * stepped down stays 0, so no request is sent.
     */
    private boolean canChangeCount(Product product, boolean isIncrease) {
        int target = calcNewCount(product, isIncrease);
        return Integer.valueOf(product.itemCount) != target;
    }

    /**
     * Parses itemCount and adds or removes one, never going below zero: "3" up gives 4, "3" down
     * gives 2, "0" down stays 0. itemCount must be a numeric string, which is why getView and
     * onClick first replace an empty count with "0".
     */
    final int calcNewCount(Product product, boolean isIncrease) {
        int count = Integer.valueOf(product.itemCount);
        if (isIncrease) {
            count += 1;
        } else {
            if (count > 0) {
                count -= 1;
            }
        }
        return count;
    }

    /**
     * Builds a new list, in adapter order, of the products whose itemCount is non-empty and above
     * zero. An all-zero cart gives an empty list.
     */
    public List getCheckedProducts() {
        List items = getItems();
        List result = new ArrayList();
        Iterator iterator = items.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Product product = (Product)iterator.next();
            if ((!TextUtils.isEmpty(product.itemCount)) && (Integer.parseInt(product.itemCount) > 0)) {
                result.add(product);
            }
        } while (true);
        return result;
    }

    /**
     * The holder is kept under holderTagKey because the plain tag is overwritten with the row's
     * Product at the end of this method.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartItemViewHolder holder;
        if (convertView == null) {
            holder = new CartItemViewHolder();
            convertView = inflater.inflate(R.layout.activity_product_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.productImage);
            holder.statusText = (TextView) convertView.findViewById(R.id.statusText);
            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.specText = (TextView) convertView.findViewById(R.id.specText);
            holder.priceText = (TextView) convertView.findViewById(R.id.priceText);
            holder.marketPriceText = (TextView) convertView.findViewById(R.id.marketPriceText);
            holder.decreaseButton = (ImageButton) convertView.findViewById(R.id.decreaseButton);
            holder.quantityText = (TextView) convertView.findViewById(R.id.quantityText);
            holder.increaseButton = (ImageButton) convertView.findViewById(R.id.increaseButton);
            convertView.setTag(this.holderTagKey, holder);
        } else {
            holder = (CartItemViewHolder) convertView.getTag(this.holderTagKey);
        }
        Product product = (Product) getItem(position);
        this.imageLoader.displayImage(product.pic1, holder.image, this.displayOptions);
        holder.nameText.setText(product.shortName);
        holder.specText.setText(product.eventDesc);
        holder.priceText.setText(this.context.getString(R.string.price_text, product.price));
        holder.marketPriceText.setText(this.context.getString(R.string.price_text, product.originPrice));
        // SALEING hides the status label. SALED, WAIT_SALE and STOP_SALE show the state's label on
        // the cart label background. Any other state leaves the label as the recycled row had it.
        if (product.saleState != null) {
            switch (product.saleState) {
                case SALEING:
                    holder.statusText.setVisibility(View.GONE);
                default:
                    break;
                case SALED:
                case WAIT_SALE:
                case STOP_SALE:
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(product.saleState.getLabel());
                    holder.statusText.setBackgroundResource(R.drawable.pop_cart_label_bg);
                    break;
            }
        } else {
            holder.statusText.setVisibility(View.GONE);
        }
        // Both buttons carry the product as their tag, and onClick reads that tag to know which
        // item to change.
        holder.decreaseButton.setOnClickListener(this);
        holder.decreaseButton.setTag(product);
        // An empty count is written back as "0" on the product itself, so later parsing sees a
        // number.
        if (TextUtils.isEmpty(product.itemCount)) {
            product.itemCount = "0";
        }
        holder.quantityText.setText(product.itemCount);
        holder.increaseButton.setOnClickListener(this);
        holder.increaseButton.setTag(product);
        convertView.setTag(product);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored unless LoginHelper.checkLogin passes.
        if (!LoginHelper.checkLogin(this.context)) {
            return;
        }
        Product product = (Product)v.getTag();
        if (TextUtils.isEmpty(product.itemCount)) {
            product.itemCount = "0";
        }
        // Action 0 is an increase and 1 a decrease. The view, the product and the direction are
        // passed as args in that order, and QuantityChangeTask reads them by index.
        switch (v.getId()) {
            case R.id.increaseButton: {
                if (canChangeCount(product, true)) {
                    quantityTask.executeIfNotRunning(0, v, product, true);
                }
                break;
            }
            case R.id.decreaseButton: {
                if (canChangeCount(product, false)) {
                    quantityTask.executeIfNotRunning(1, v, product, false);
                }
                break;
            }
            default:
                break;
        }
    }
}
