package com.talrito.qrcode;

import android.graphics.Bitmap;

import com.talrito.qrcode.core.CaptureActivityHandler;
import com.talrito.util.Logger;

/**
 * Hands a picked bitmap to the capture handler once one exists.
 */
class DecodeBitmapRunnable implements Runnable {

    final CaptureActivity activity;
    final Bitmap bitmap;

    DecodeBitmapRunnable(CaptureActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // wait until the capture handler is available, then hand it the bitmap
        boolean repeat = true;
        while (repeat) {
            Logger.debug(CaptureActivity.TAG, " getDrawablePicture Handler , handler == null " + (activity.handler == null));
            try {
                // Polls every 300 ms. The handler field is set and cleared on the main thread, so
                // the loop retries until a check finds it non-null.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Read once: the main thread may clear the field between a check and the call.
            CaptureActivityHandler handler = activity.handler;
            if (handler != null) {
                handler.decodeBitmap(bitmap);
                repeat = false;
            }
        }
    }

}
