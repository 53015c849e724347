/*
 * Records elapsedRealtime when built and on each onResume; getPageValue measures from the latest
 * record.
 */
package com.weltavik.spring.base;

import android.os.SystemClock;

/**
 * Base of the screens that host fragments and report the time spent on them.
 */
public class BaseTimedActivity extends BaseFragmentActivity {

    private long resumeTime = SystemClock.elapsedRealtime();

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = SystemClock.elapsedRealtime();
    }

    /**
     * Seconds since the screen was last shown.
     */
    public int getPageValue() {
        // Integer division truncates: 2999 ms since resume gives 2.
        return (int) ((SystemClock.elapsedRealtime() - resumeTime) / 1000);
    }
}
