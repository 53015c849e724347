/*
 * Abstract list-adapter base for banner lists. It provides the universal-image-loader singleton
 * and the display options kept by the application object. When the adapter view is an AbsListView,
 * it also installs a PauseOnScrollListener built with both pause flags false, so image loading
 * goes on during scrolls and flings.
 */
package com.weltavik.spring.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.talrito.util.widget.BaseListAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.weltavik.spring.common.GlobleApplication;

public abstract class BaseBannerView extends BaseListAdapter {

    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Field initializers run after the super constructor, so the inherited context is already set.
     * The cast needs the application context to be a GlobleApplication.
     */
    public DisplayImageOptions displayOptions = ((GlobleApplication) context
            .getApplicationContext()).getImageOptions();

    /**
     * The pause-on-scroll listener shares this adapter's imageLoader. Views that are not AbsListView
     * get no scroll listener.
     */
    public BaseBannerView(Context context, View adapterView) {
        super(context, adapterView);
        if (adapterView instanceof AbsListView) {// 是listview的时候需要
            ((AbsListView) adapterView).setOnScrollListener(new PauseOnScrollListener(
                    imageLoader, false, false));
        }
    }

}
