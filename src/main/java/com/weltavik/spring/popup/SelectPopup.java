/*
 * Bottom-anchored popup listing coupons to choose from. The constructor inflates the list, wires
 * PopupItemAdapter and PopupItemClickListener, loads the items and sizes the window. show attaches
 * it to the activity's content view. dismiss closes it, and the click listener calls dismiss
 * before reporting the choice.
 */
package com.weltavik.spring.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import bean.Coupon;

import com.talrito.util.ListViewUtils;
import com.weltavik.spring.R;

import java.util.List;

import session.AppSession;

public class SelectPopup {
    private ListView listView;
    private PopupWindow popupWindow;

    private Context context;

    public SelectPopup(Context context, List<Coupon> items,
            OnItemSelectedListener callback) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.popup_listview, null);
        listView = (ListView) view.findViewById(R.id.list_view);
        PopupItemAdapter adapter = new PopupItemAdapter(this.context, listView);
        listView.setOnItemClickListener(new PopupItemClickListener(this,
                callback));
        listView.setAdapter(adapter);
        // Items are set after the adapter is attached, so the height measured below includes them.
        adapter.setItems(items);

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = this.context.getResources().getDimensionPixelSize(
                R.dimen.share_menu_item_height);
        // Height is the measured list plus one item height per row and one extra, capped at the
        // screen height. For example, 300 px measured with 3 items at 48 px gives 300 + 4 * 48 =
        // 492 px.
        int popupHeight = ListViewUtils.measureListHeight(listView, true);
        popupHeight = popupHeight + (adapter.getCount() + 1) * height;
        popupWindow.setHeight(popupHeight > AppSession.getInstance().getScreenHeight() ? AppSession
                .getInstance().getScreenHeight() : popupHeight);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popup_dialog_animation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void show() {
        if (popupWindow != null) {
            // The stored context must be an Activity here, though the constructor takes any
            // Context.
            Activity context = (Activity) this.context;
            View rootView = context.findViewById(android.R.id.content);
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM,
                    0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
