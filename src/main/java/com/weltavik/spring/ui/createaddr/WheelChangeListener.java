/*
 * Cascades area wheel changes. A new province rebuilds the city and district lists, and a new city
 * rebuilds the district list. A district change is only logged, and a call where the value did not
 * change does nothing beyond the first log line.
 */
package com.weltavik.spring.ui.createaddr;

import component.wheelview.OnWheelChangedListener;
import component.wheelview.WheelView;

import com.talrito.util.Logger;
import com.weltavik.spring.R;

class WheelChangeListener implements OnWheelChangedListener {

    final BaseCreateAddrActivity activity;

    WheelChangeListener(BaseCreateAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        Logger.debug(activity.tag, "OnWheelChangedListener:"+oldValue+"//"+newValue);

        if (oldValue != newValue) {
            switch (wheel.getId()) {
                case R.id.addr_wheel_province:
                    Logger.debug(activity.tag, "addr_wheel_province");
                    activity.updateCityWheels(newValue);
                    break;
                case R.id.addr_wheel_city:
                    Logger.debug(activity.tag, "addr_wheel_city");
                    // Only the district list is rebuilt here; the district wheel position is kept,
                    // not reset to 0 as updateCityWheels does.
                    activity.districtAdapter.setAreas(((AreaNode)activity.cityAdapter.getAreas().get(newValue)).getChildren());
                    break;
                case R.id.addr_wheel_district:
                    Logger.debug(activity.tag, "addr_wheel_district");
                    break;
            }
        }
    }
}
