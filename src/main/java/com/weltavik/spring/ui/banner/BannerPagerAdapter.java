/*
 * Fragment pager adapter for banner pages that only passes the FragmentManager on to
 * BasePagerAdapter.
 */
package com.weltavik.spring.ui.banner;

import android.support.v4.app.FragmentManager;

import com.weltavik.spring.base.BasePagerAdapter;

public class BannerPagerAdapter extends BasePagerAdapter {

    public BannerPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
