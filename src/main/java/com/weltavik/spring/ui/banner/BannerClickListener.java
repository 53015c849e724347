package com.weltavik.spring.ui.banner;

import android.view.View;

import bean.Banner;

import com.weltavik.spring.common.Navigator;

/**
 * Only a Banner.BannerItem opens a target. Clicks on any other data are ignored.
 */
class BannerClickListener implements View.OnClickListener {

    final ImageFragment owner;

    BannerClickListener(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.data instanceof Banner.BannerItem) {
            Banner.BannerItem banner = (Banner.BannerItem) owner.data;
            Navigator.openBanner(owner.getContext(),banner);
        }
    }

}
