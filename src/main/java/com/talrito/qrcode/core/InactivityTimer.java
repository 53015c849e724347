/*
 * One delayed finish task on the main looper. Every onActivity call restarts a five-minute
 * countdown, and shutdown cancels it.
 */
package com.talrito.qrcode.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the capture screen after five minutes without a decode, so the camera does not run on
 * forever.
 */
public final class InactivityTimer {

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(final Activity activity) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        // The countdown starts as soon as the timer is built.
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one pending task, so each call pushes the deadline back
        // instead of adding another finish.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        // Without this call, the queued task keeps the activity referenced and finishes it up to
        // five minutes later.
        handler.removeCallbacks(finishTask);
    }
}
