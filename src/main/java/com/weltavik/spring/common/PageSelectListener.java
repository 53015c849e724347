/*
 * Lets a listener override only the callback it uses, such as onPageSelected, while the other two
 * stay no-ops.
 */
package com.weltavik.spring.common;

import android.support.v4.view.ViewPager;

/**
 * A page change listener that ignores every event; subclasses override the ones they need.
 */
public class PageSelectListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
