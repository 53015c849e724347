/*
 * Holds the activity it was built with and calls that activity's onBackPressed on any click;
 * BaseFragmentActivity.setTitleText attaches one to the title bar's back button.
 */
package com.weltavik.spring.base;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: acts as the Back key of its screen.
 */
class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
