/*
 * Keeps the banner's dots in step with the pager. On each page selection it unmarks the previous
 * dot, marks the new one and stores the position in banner.current.
 */
package com.weltavik.spring.ui.banner;

import com.weltavik.spring.common.PageSelectListener;

class BannerPageListener extends PageSelectListener {

    final BannerView banner;

    BannerPageListener(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        // Skipping the reset when the same page is selected again stops the current dot from being
        // cleared.
        if (banner.current != position) {
            banner.setDotState(banner.current, false);
        }
        banner.setDotState(position, true);
        banner.current = position;
    }
}
