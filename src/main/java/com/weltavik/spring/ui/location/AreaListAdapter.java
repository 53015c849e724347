/*
 * List adapter for the location screen's area drill-down. Each row shows an AreaNode's name, with
 * a right arrow when the node has children. The node is set as the row view's plain tag for the
 * item click handler.
 */
package com.weltavik.spring.ui.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrito.util.EmptyUtils;
import com.talrito.util.widget.BaseListAdapter;
import com.talrito.lib.util.widget.adapter.ViewHolder;
import com.weltavik.spring.R;
import com.weltavik.spring.ui.createaddr.AreaNode;

public class AreaListAdapter extends BaseListAdapter {

    public AreaListAdapter(Context context, View view) {
        super(context, view);
        // holderTagKey is used only as the tag key for the row holder.
        this.holderTagKey = R.id.adapter_coupon_item_list_location;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if(vh==null){
            view = inflater.inflate(R.layout.list_item_area, null);
            vh = new ViewHolder();
            vh.nameView = (TextView)view.findViewById(R.id.area_name);
            view.setTag(holderTagKey, vh);
        }else{
            vh = (ViewHolder)view.getTag(holderTagKey);
        }
        AreaNode area = (AreaNode)getItem(position);
        vh.nameView.setText(area.getName());
        // Zero drawable ids clear any arrow, so a leaf row never shows one.
        if(EmptyUtils.isEmpty(area.getChildren())){
            vh.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }else{
            vh.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
        }
        // The keyed tag holds the view holder and the plain tag holds the node, so both fit on the
        // same view.
        view.setTag(area);
        return view;
    }
}
