/*
 * An image-loading listener whose four callbacks, for start, completion, failure and cancel, all
 * have empty bodies. Registering it therefore causes no action on any loading event, and each
 * callback ignores the URI, view, bitmap or reason it is given.
 */
package com.weltavik.spring.ui.banner;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class BannerImageListener implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

}
