/*
 * Posted by BrandDetailLoader after the products load: it scrolls the brand page to the top and
 * toggles the loading and retry views.
 */
package com.weltavik.spring.ui.branddetail;

class ScrollTopRunnable implements Runnable {

    final BrandDetailActivity activity;

    ScrollTopRunnable(BrandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, 0);
        activity.loader.toggleVisibility(activity.loadingView, activity.retryButton);
    }
}
