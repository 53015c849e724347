/*
 * Bottom-anchored popup offering three share targets for a title and content. Both constructors
 * build the same view through setupView, then attach a SharePlatformClickListener that carries the
 * title, content, type and a URL; the shorter constructor supplies a fixed shop URL. show needs
 * the context to be an Activity. The listener calls shareText or dismiss on this popup.
 */
package com.weltavik.spring.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talrito.util.ListViewUtils;
import com.weltavik.spring.R;

import java.util.ArrayList;
import java.util.List;

import session.AppSession;

public class SharePopup {

    private ListView listView;
    private PopupWindow popupWindow;

    /**
     * Package-visible so SharePlatformClickListener can pass it to Navigator and the event
     * tracker.
     */
    Context context;

    public SharePopup(Context context, String title, String content,
            ShareType shareType) {
        // setupView must run first because it creates listView, which the listener is set on.
        setupView(context);
        listView.setOnItemClickListener(createClickListener(title, content,
                shareType, "http://www.shop.example"));
    }

    public SharePopup(Context context, String title, String content,
            ShareType shareType, String webUrl) {
        setupView(context);
        listView.setOnItemClickListener(createClickListener(title, content,
                shareType, webUrl));
    }

    private AdapterView.OnItemClickListener createClickListener(String title,
            String content, ShareType shareType, String webUrl) {
        return new SharePlatformClickListener(this, content, webUrl, title,
                shareType);
    }

    private void setupView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.popup_listview, null);
        listView = (ListView) view.findViewById(R.id.list_view);
        SharePlatformAdapter adapter = new SharePlatformAdapter(this.context,
                listView);
        listView.setAdapter(adapter);
        // The order here is the order the options appear in the list.
        List<SharePlatform> items = new ArrayList<SharePlatform>();
        items.add(SharePlatform.WX_FRIENDS);
        items.add(SharePlatform.WX_CIRCLE);
        items.add(SharePlatform.ELSE);
        adapter.setItems(items);

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = this.context.getResources().getDimensionPixelSize(
                R.dimen.share_menu_item_height);
        // Height is the measured list plus (3 + 1) item heights, capped at the screen height. For
        // example, 300 px measured with 48 px items gives 300 + 4 * 48 = 492 px.
        int tmp = ListViewUtils.measureListHeight(listView, true);
        tmp = tmp + (adapter.getCount() + 1) * height;
        popupWindow.setHeight(tmp > AppSession.getInstance().getScreenHeight() ? AppSession
                .getInstance().getScreenHeight() : tmp);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popup_dialog_animation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Sends a plain-text ACTION_SEND with title and content as its title and subject, and all
     * three joined by newlines as the body. For example, "Hat", "Red", "u" gives "Hat\nRed\nu".
     */
    final void shareText(String title, String content, String url) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_TITLE, title);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, content);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, title + "\n"
                + content + "\n" + url);
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    public void show() {
        if (popupWindow != null) {
            // The cast fails at run time if the popup was built with a non-Activity context.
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
