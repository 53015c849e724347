/*
 * Routes clicks from the capture screen's buttons by view id: the light switch toggles the camera
 * light, the back button finishes the activity, and other ids are ignored.
 */
package com.talrito.qrcode;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {

    final CaptureActivity activity;

    ActivityClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.light_switch) {
            activity.toggleLight();
        } else if (id == ResourceIds.back) {
            activity.finish();
        }
    }

}
