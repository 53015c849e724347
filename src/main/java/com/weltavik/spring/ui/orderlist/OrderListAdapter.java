/*
 * Binds order summaries to list rows and handles the action buttons on each row. Rows reuse a
 * ViewHolder stored under a keyed tag, while the unkeyed tag carries the row's order for click
 * handling. A button tap first passes the login check. It then either starts the pay task for the
 * order as task 0, or opens one shared confirm dialog whose positive button runs task 1 on
 * selectedOrder.
 */
package com.weltavik.spring.ui.orderlist;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.OrderSummary;

import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.banner.BaseBannerView;

public class OrderListAdapter extends BaseBannerView implements View.OnClickListener {

	/**
	 * Built on the first showConfirmDialog call and reused afterwards. The two button listeners
	 * read it back to close it.
	 */
	AlertDialog dialog;
	/**
	 * One handler per adapter serves every row, for both payment (task 0) and cancel (task 1).
	 */
	ServiceResponseHandler payTask = new PayTask(this);
	/**
	 * The order the dialog acts on. It is overwritten each time the dialog is requested, so
	 * confirm uses the row tapped last.
	 */
	OrderSummary selectedOrder;
	
	public OrderListAdapter(Context context, View adapterView) {
		super(context, adapterView);
		// The holder goes under this key so that the plain tag stays free for the row's
		// OrderSummary, which OrderListFragment.onItemClick reads.
		holderTagKey = R.id.biz_view_order_summary_root;
		payTask.bindContext(this.context, false);
	}
	
	private void showConfirmDialog(OrderSummary order) {
		// Stored before the dialog is built or shown, because the dialog is reused and its
		// listeners read the order from here.
		selectedOrder = order;

		if (dialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.dialog_pay_title_confirm_for_order_list);
			builder.setMessage(R.string.dialog_pay_content_confirm_for_order_list);
			builder.setNegativeButton(R.string.dialog_button_on_cancel, new CancelClickListener(this));
			builder.setPositiveButton(R.string.dialog_button_on_confirm, new ConfirmClickListener(this));
			dialog = builder.create();
		}

		if (!dialog.isShowing()) {
			dialog.show();
		}
	}
	
	/**
	 * The prompt is shown only when the context implements MessageHost; otherwise it is dropped.
	 */
	void notifyHost(int promptId) {
		if (context instanceof MessageHost) {
			((MessageHost) context).showMessage(promptId);
		}
	}
	
	@Override
	public View getView(int position, View view, ViewGroup group) {
		ViewHolder holder;
		
		// 生成视图
		if (view == null) {
			view = inflater.inflate(R.layout.biz_view_order_summary, null);

			holder = new ViewHolder();
			holder.orderIdText = (TextView) view.findViewById(R.id.biz_order_id_text);
			holder.statusText = (TextView) view.findViewById(R.id.biz_order_status_text);
			holder.picView = (ImageView) view.findViewById(R.id.biz_order_pic_view);
			holder.titleText = (TextView) view.findViewById(R.id.biz_order_title_text);
			holder.priceText = (TextView) view.findViewById(R.id.biz_order_price_text);
			holder.numText = (TextView) view.findViewById(R.id.biz_order_num_text);
			holder.countText = (TextView) view.findViewById(R.id.biz_order_count_text);
			holder.paymentText = (TextView) view.findViewById(R.id.biz_order_payment_text);
			holder.actionLayout = view.findViewById(R.id.biz_order_action_layout);
			holder.actionSeparator = view.findViewById(R.id.biz_order_action_separator);
			holder.secondaryButton = (TextView) view.findViewById(R.id.biz_order_secondary_button);
			holder.primaryButton = (TextView) view.findViewById(R.id.biz_order_primary_button);
			holder.closeTimeText = (TextView) view.findViewById(R.id.biz_order_close_time_text);

			view.setTag(holderTagKey, holder);
		} 
		else {
			// A recycled row already carries the holder stored above, so the view lookups are not
			// repeated.
			holder = (ViewHolder) view.getTag(holderTagKey);
		}

		
		// 填数据																				
		OrderSummary order = (OrderSummary) getItem(position);																							
		holder.orderIdText.setText(context.getString(R.string.label_order_id, order.orderId));
		holder.statusText.setText(order.statusType.label);
		holder.statusText.setTextColor(context.getResources().getColor(order.statusType.colorRes));
		
		imageLoader.displayImage(order.itemPic, holder.picView, displayOptions);
		
		holder.titleText.setText(order.title);
		holder.priceText.setText(context.getString(R.string.label_order_price, order.itemPrice));
		holder.numText.setText(context.getString(R.string.common_multiply_operator, order.itemNum));
		holder.countText.setText(context.getString(R.string.label_order_count, order.count));
		holder.paymentText.setText(Html.fromHtml(context.getString(R.string.label_order_payment_add_email_style, PriceUtils.formatTwoDecimals(order.payment))));
		
		// 按钮操作
		if (order.statusType.buttonLabels != null) {
			holder.closeTimeText.setText(order.orderCloseTime);			
			holder.actionLayout.setVisibility(View.VISIBLE);
			holder.actionSeparator.setVisibility(View.VISIBLE);
			int i = 0;
			
			for (String label : order.statusType.buttonLabels) {											
				if (i == 0) {
					holder.primaryButton.setOnClickListener(this);
					holder.primaryButton.setVisibility(View.VISIBLE);
					holder.primaryButton.setText(order.statusType.buttonLabels[i]);
					// The button's tag is the order, which onClick reads back.
					holder.primaryButton.setTag(order);
					holder.secondaryButton.setVisibility(View.GONE);
				}
				else {
					holder.secondaryButton.setOnClickListener(this);
					holder.secondaryButton.setVisibility(View.VISIBLE);
					holder.secondaryButton.setText(order.statusType.buttonLabels[i]);
					holder.secondaryButton.setTag(order);
				}
				
				++i;
			}			
		}
		else {
			holder.actionLayout.setVisibility(View.GONE);
			holder.actionSeparator.setVisibility(View.GONE);			
		}				
									
		// This plain tag sits beside the keyed holder tag, so both survive recycling.
		view.setTag(order);
		return view;
	}

	static class ViewHolder {
		TextView orderIdText;
		TextView statusText;
		ImageView picView;
		TextView titleText;
		TextView priceText;
		TextView numText;
		TextView countText;
		TextView paymentText;
		View actionLayout;
		View actionSeparator;
		TextView secondaryButton;
		TextView primaryButton;
		TextView closeTimeText;
	}

	@Override
	public void onClick(View view) {
		// When checkLogin returns false the tap is ignored here.
		if (LoginHelper.checkLogin(context)) {			
			OrderSummary order = (OrderSummary) view.getTag();

			switch (view.getId()) {

			case R.id.biz_order_primary_button: {
				// Primary button: WAIT_PAY starts payment directly and PAYED asks for confirmation
				// first. Other statuses do nothing.
				switch (order.statusType) {
				case WAIT_PAY:
					payTask.executeIfNotRunning(0, order);

					break;

				case PAYED:
					showConfirmDialog(order);
					break;						
				}
			}

			break;

			case R.id.biz_order_secondary_button:
				// Secondary button on a WAIT_PAY order asks for confirmation, whose positive
				// button runs task 1 (cancel).
				switch (order.statusType) {
				case WAIT_PAY:
					showConfirmDialog(order);
					break;						
				}
				break;				
			}
		}
	}	
}
