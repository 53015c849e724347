/*
 * Click handler for a banner page. When the owning ImageFragment's data is a Banner.BannerItem, it
 * opens that item through Navigator. Any other data, including null, makes the click do nothing.
 */
package com.weltavik.spring.ui.banner;

import android.view.View;

import bean.Banner;

import com.weltavik.spring.common.Navigator;

class BannerClickListener implements View.OnClickListener {

    final ImageFragment owner;

    BannerClickListener(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.data instanceof Banner.BannerItem) {
            Navigator.openBanner(owner.getContext(),(Banner.BannerItem) owner.data);
        }
    }

}
