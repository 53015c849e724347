/*
 * Process-wide single slot that holds one bitmap between the capture screen and the result screen.
 */
package com.talrito.qrcode.image;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Hands the bitmap of a decode from the capture screen to the result screen.
 */
public final class BitmapStore {

    private static BitmapStore instance;

    private Bitmap bitmap;

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized BitmapStore getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapStore();
        }
        return instance;
    }

    public void setBitmap(Bitmap bitmap) {
        // One slot only: a later set replaces the earlier bitmap.
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
