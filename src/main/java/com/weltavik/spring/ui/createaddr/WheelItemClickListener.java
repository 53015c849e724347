/*
 * Click listener for the area wheels that only logs the clicked index under the activity's tag.
 * Taps do not change the selection here.
 */
package com.weltavik.spring.ui.createaddr;

import component.wheelview.OnWheelClickedListener;
import component.wheelview.WheelView;

import com.talrito.util.Logger;

class WheelItemClickListener implements OnWheelClickedListener {

    final BaseCreateAddrActivity activity;

    WheelItemClickListener(BaseCreateAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        Logger.debug(activity.tag, "onItemClicked:"+itemIndex);
    }
}
