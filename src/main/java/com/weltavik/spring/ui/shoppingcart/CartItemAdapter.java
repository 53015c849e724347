/*
 * Binds CartItem rows of the main cart list and turns row actions into presenter updates. Checking
 * a row flips its selected flag, moves that line's full total into or out of the presenter's
 * running total, keeps checkedCount in step and resyncs the select-all box. The plus and minus
 * buttons act only on checked rows. They compute the new quantity and send it through
 * QuantityChangeCallback; on response, refreshItemRow shows the count and moves the total by one
 * unit price. checkedCount is public and is also rewritten by the presenter and its load and
 * delete callbacks.
 */
package com.weltavik.spring.ui.shoppingcart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ShoppingCart.CartItem;
import com.weltavik.spring.R;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.banner.BaseBannerView;

public class CartItemAdapter extends BaseBannerView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private ShoppingCartPresenter presenter;
    /**
     * Number of rows currently selected; syncCheckAll compares it with getCount.
     */
    public int checkedCount = 0;

    /**
     * One request object serves every row; the clicked button, the item and the direction travel
     * as the request values.
     */
    private ServiceResponseHandler quantityRequest;

    public CartItemAdapter(Context context, View principalView) {
        super(context, principalView);
        quantityRequest = new QuantityChangeCallback(this);
        holderTagKey = R.id.main_layout;
        quantityRequest.bindContext(this.context, false);
    }

    /**
     * Called after the server accepts a change. The count view is found from the button's parent
     * row and assumed to sit inside that row's second child.
     */
    void refreshItemRow(View ibtn, CartItem item, boolean increase) {
        ViewGroup row = (ViewGroup) ibtn.getParent();
        TextView quantity = (TextView) row.getChildAt(1).findViewById(R.id.numEditText);
        //更新商品数量
        quantity.setText(item.itemCount);

        updateTotal(item, increase, false);
    }

    /**
     * With original true the whole line total moves (price times count); otherwise one unit price
     * moves. Example: price 12.5 and count 3 give 37.5 or 12.5.
     */
    private void updateTotal(CartItem item, boolean increase, boolean original) {
        double price = original ? Double.valueOf(item.price) * Double.valueOf(item.itemCount)
                : Double.valueOf(item.price) * Double.valueOf(1.0);
        presenter.adjustTotal(price, increase);
    }

    /**
     * False when minus is pressed at quantity 1, because computeQuantity then keeps the count and
     * opens the delete dialog instead; onClick then sends no request.
     */
    private boolean isQuantityChanged(CartItem item, boolean increase) {
        return Integer.valueOf(item.itemCount) != computeQuantity(item, increase);
    }

    /**
     * Returns the quantity after one step without changing the item. Example: "3" becomes 4 or 2,
     * while "1" with decrease stays 1 and asks the presenter to confirm deleting the item.
     */
    final int computeQuantity(CartItem item, boolean increase) {
        int count = Integer.valueOf(item.itemCount);
        if (increase) {
            ++count;
        } else {
            //如果只剩一件，点击减号将删除该商品
            if (count > 1) {
                --count;
            } else {
                presenter.showDeleteItemDialog(item);
            }

        }
        return count;
    }

    public void setPresenter(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CartItemViewHolder holder;
        // Recycled rows keep their holder under holderTagKey, leaving the plain tag free for the item.
        if (view == null) {
            holder = new CartItemViewHolder();
            view = inflater.inflate(R.layout.shopping_product_item, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            holder.image = (ImageView) view.findViewById(R.id.imageview1);
            holder.titleView = (TextView) view.findViewById(R.id.textview1);
            holder.increaseButton = (ImageButton) view.findViewById(R.id.imageButton2);
            holder.quantityView = (TextView) view.findViewById(R.id.numEditText);
            holder.decreaseButton = (ImageButton) view.findViewById(R.id.imageButton1);
            holder.priceView = (TextView) view.findViewById(R.id.price);
            view.setTag(holderTagKey, holder);
        } else {
            holder = (CartItemViewHolder) view.getTag(holderTagKey);
        }

        CartItem item = (CartItem) getItem(position);
        // The checkbox and both buttons carry the item as their tag so the shared listeners know
        // which row fired; the row's own tag feeds the presenter's onItemClick.
        holder.checkBox.setTag(item);
        // On a recycled row this setChecked can reach onCheckedChanged, but that handler ignores
        // changes that don't come from a press.
        holder.checkBox.setChecked(item.selected);
        holder.checkBox.setOnCheckedChangeListener(this);
        imageLoader.displayImage(item.pic1, holder.image, displayOptions);
        holder.titleView.setText(item.shortName);
        holder.increaseButton.setOnClickListener(this);
        holder.quantityView.setText(item.itemCount);
        holder.decreaseButton.setOnClickListener(this);
        holder.priceView.setText(context.getString(R.string.product_item_price, item.price));
        holder.increaseButton.setTag(item);
        holder.decreaseButton.setTag(item);
        view.setTag(item);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // presenter is null until setPresenter is called, so earlier notifications skip the
        // empty-view update.
        if (presenter != null) {
            presenter.updateEmptyView();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user taps count; programmatic setChecked calls from getView or the presenter must
        // not move the total a second time.
        if (buttonView.isPressed()) {
            CartItem item = (CartItem) buttonView.getTag();
            if (isChecked) {
                checkedCount++;
            } else {
                checkedCount--;
            }
            item.selected = isChecked;

            updateTotal(item, isChecked, true);
            presenter.syncCheckAll();
        }
    }

    @Override
    public void onClick(View v) {
        CartItem item = (CartItem) v.getTag();
        boolean checked = item.selected;
        int reqCode;
        switch (v.getId()) {
            // imageButton1 is the minus button (request code 1) and imageButton2 the plus button
            // (code 0). Values go in as view, item, direction, the order QuantityChangeCallback
            // reads them.
            case R.id.imageButton1:
                if (checked && isQuantityChanged(item, false)) {
                    reqCode = 1;
                    quantityRequest.execute(reqCode, v, item, false);
                }
                break;
            case R.id.imageButton2:
                if (checked && isQuantityChanged(item, true)) {
                    reqCode = 0;
                    quantityRequest.execute(reqCode, v, item, true);
                }
                break;
            default:
                break;
        }
    }
}
