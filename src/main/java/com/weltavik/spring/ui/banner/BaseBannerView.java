package com.weltavik.spring.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.talrito.util.widget.BaseListAdapter;
import com.c.a.b.d_2;
import com.c.a.b.f.c_2;
import com.c.a.b.g_2;
import com.weltavik.spring.common.GlobleApplication;

public abstract class BaseBannerView extends BaseListAdapter {

    public g_2 imageLoader = g_2.a();
    /**
     * Field initializers run after the superclass constructor, so context is already available
     * here.
     */
    public d_2 displayOptions = ((GlobleApplication) context
            .getApplicationContext()).getImageOptions();

    /**
     * The c_2 scroll listener shares this adapter's imageLoader. Views that are not AbsListView
     * get no scroll listener.
     */
    public BaseBannerView(Context context, View adapterView) {
        super(context, adapterView);
        if (adapterView instanceof AbsListView) {// 是listview的时候需要
            ((AbsListView) adapterView).setOnScrollListener(new c_2(
                    imageLoader, false, false));
        }
    }

}
