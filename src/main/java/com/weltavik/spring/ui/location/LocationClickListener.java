/*
 * Handles taps on the location header. Only after a successful fix, when the plain tag is true,
 * does it check the located province and city with CityCheckTask; the trailing empty argument is
 * not sent.
 */
package com.weltavik.spring.ui.location;

import android.view.View;

import com.weltavik.spring.R;

class LocationClickListener implements View.OnClickListener {

    final LocationActivity activity;

    LocationClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if((tag instanceof Boolean) && (Boolean)tag){
            activity.cityChecker.executeIfNotRunning(0, activity.locationText.getTag(R.id.effect_scroll_header_text), activity.locationText.getTag(R.id.effect_scroll), "");
        }
    }
}
