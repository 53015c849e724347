/*
 * Scroll listener shared by the area wheels. When any wheel stops scrolling, it refreshes the
 * activity's chosen province, city and district and the area field.
 */
package com.weltavik.spring.ui.createaddr;

import component.wheelview.OnWheelScrollListener;
import component.wheelview.WheelView;

import com.talrito.util.Logger;

class WheelScrollListener implements OnWheelScrollListener {

    final BaseCreateAddrActivity activity;

    WheelScrollListener(BaseCreateAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        Logger.debug(activity.tag, "onScrollingStarted:");
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        Logger.debug(activity.tag, "onScrollingFinished:");
        // Runs after every stop, so the area field follows the wheels even without a separate
        // confirm.
        activity.updateAreaText();
    }
}
