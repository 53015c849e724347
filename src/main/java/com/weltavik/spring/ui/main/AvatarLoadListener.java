/*
 * Image-loader callback for the user avatar: after the base listener's handling, it puts the
 * loaded bitmap into the owning UserFragment's avatarView, replacing the placeholder shown until
 * then.
 */
package com.weltavik.spring.ui.main;

import android.graphics.Bitmap;
import android.view.View;

import com.weltavik.spring.ui.banner.BannerImageListener;

class AvatarLoadListener extends BannerImageListener {

    final UserFragment fragment;

    AvatarLoadListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        fragment.avatarView.setImageBitmap(loadedImage);
    }
}
