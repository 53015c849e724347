/*
 * Builds the rows of the product list: picture, name, price, sold and read counts, and a
 * sale-state badge. Rows are recycled through a ViewHolder stored under holderTagKey. The row's
 * plain tag carries the bound Product for the activity's click handler. The picture area is sized
 * to a third of the screen width, which AppSession supplies once at construction.
 */
package com.weltavik.spring.ui.productlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Product;

import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;
import com.weltavik.spring.ui.banner.BaseBannerView;

import session.AppSession;

public class ProductListAdapter extends BaseBannerView {

    /**
     * When true, divider visibility is left as the layout or a recycled row had it. When false,
     * the first row's divider is hidden and all others are shown.
     */
    private boolean ignoreFirstDivider = false;
    private int screenWidth;

    public ProductListAdapter(Context context, View parentView) {
        super(context, parentView);
        // The key is set here, before any getView call stores or reads the holder with it.
        holderTagKey = R.id.adapter_product_list_tag;
        screenWidth = AppSession.getInstance().getScreenWidth();
    }

    public void setIgnoreFirstDivider(boolean ignoreFirstDivider) {
        this.ignoreFirstDivider = ignoreFirstDivider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_item_product, null);
            viewHolder.imageContainer = convertView
                    .findViewById(R.id.view_image_container);
            //这里调节高度
          ViewGroup.LayoutParams layoutParams = viewHolder.imageContainer.getLayoutParams();
          // The height is a third of the screen width; for example, a 1080 px width gives 360. The
          // division by 1f leaves the value unchanged.
          layoutParams.height = (int) (screenWidth/3F / 1f);
          viewHolder.imageContainer.setLayoutParams(layoutParams);         
                    
          viewHolder.picView = (ImageView) convertView.findViewById(R.id.iv_pic);
          viewHolder.statusView = ((TextView) convertView.findViewById(R.id.tv_status));
          viewHolder.nameView = ((TextView) convertView.findViewById(R.id.tv_name));
          viewHolder.priceView = ((TextView) convertView.findViewById(R.id.tv_price));
          viewHolder.soldView = ((TextView) convertView.findViewById(R.id.tv_sold));
          viewHolder.readView = ((TextView) convertView.findViewById(R.id.tv_read));
          viewHolder.divider = convertView.findViewById(R.id.v_divider);
          // The holder is stored under the holderTagKey key so the plain tag stays free for the
          // Product set at the end.
          convertView.setTag(holderTagKey, viewHolder);
        } else {
            // A recycled row reuses the holder found under the same key, so the lookups above run
            // only once per row view.
            viewHolder = (ViewHolder) convertView.getTag(holderTagKey);
        }

        Product product = (Product) getItem(position);
        if (!ignoreFirstDivider) {
            if (position == 0)
                viewHolder.divider.setVisibility(View.GONE);
            else
                viewHolder.divider.setVisibility(View.VISIBLE);
        }
        
        
        //显示图片
        imageLoader.displayImage(product.pic1, viewHolder.picView,
                displayOptions);
                
        viewHolder.nameView.setText(product.shortName);
        viewHolder.priceView.setText(context.getString(R.string.format_price,
                product.price));
        
        String sold = context.getString(R.string.tips_sold, product.soldCount);
        String read = context.getString(R.string.tips_read_count,product.readCount);
        viewHolder.soldView.setText(sold);
        viewHolder.readView.setText(read);
        // A null state hides the badge. SALED, WAIT_SALE and STOP_SALE show the state's label on
        // the sale-state background, and SALEING hides the badge. Each of these cases sets
        // visibility itself, so a recycled row does not keep the previous product's badge.
        if (product.saleState != null) {
            switch (product.saleState) {
                case SALED:
                case WAIT_SALE:
                case STOP_SALE:
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.statusView.setText(product.saleState.getLabel());
                    viewHolder.statusView
                            .setBackgroundResource(R.color.bg_sale_state);
                    break;
                case SALEING:
                    viewHolder.statusView.setVisibility(View.GONE);
                    break;
            }
        } else {
            viewHolder.statusView.setVisibility(View.GONE);
        }
        // Set last, on the plain tag; ProductListActivity.onItemClick reads it back as the row's
        // Product.
        convertView.setTag(product);
        return convertView;
    }
}
