/*
 * Opens product detail for a tapped goods row, taking the OrderItem from the row's plain tag.
 */
package com.weltavik.spring.ui.orderdetail;

import android.view.View;
import android.widget.AdapterView;

import bean.OrderItem;

import com.weltavik.spring.common.Navigator;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final OrderDetailActivity activity;

    GoodsItemClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // isServiceOrder is a string parsed as a boolean, so only "true", in any case, counts as a
        // service order.
        if (activity.order == null || !Boolean.parseBoolean(activity.order.isServiceOrder)) {
            OrderItem item = (OrderItem) view.getTag();
            Navigator.openProductDetail(activity, item.itemId, true, activity.order.wmsCode);
        }
    }
}
