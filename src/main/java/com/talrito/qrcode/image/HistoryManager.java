/*
 * Holds the URI picked from the gallery and the pending flag around that pick. handleResult stores
 * the URI and calls back into the activity, which then calls getBitmap for a downscaled bitmap to
 * decode.
 */
package com.talrito.qrcode.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.net.Uri;

import com.talrito.qrcode.CaptureActivity;
import com.talrito.util.Logger;

import java.io.InputStream;

/**
 * Keeps the picture picked from the gallery (request 100) until the capture screen decodes it.
 */
public final class HistoryManager {

    private static final String TAG = HistoryManager.class.getSimpleName();
    /** Longest side of the bitmap handed to the decoder. */
    private static final int MAX_SIDE = 1024;

    private final CaptureActivity activity;
    private boolean pending;
    private Uri pictureUri;

    public HistoryManager(CaptureActivity activity) {
        this.activity = activity;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    public void handleResult(int requestCode, Intent data) {
        // A cancelled pick has no data, so the URI becomes null. decodePicture still runs, and
        // getBitmap then returns null.
        pictureUri = data == null ? null : data.getData();
        activity.decodePicture();
    }

    /**
     * Reads the picked picture, scaled down by a power of two to MAX_SIDE; null if it cannot be
     * read.
     */
    public Bitmap getBitmap() {
        if (pictureUri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, without allocating pixels.
            options.inJustDecodeBounds = true;
            // The stream is opened twice because the bounds pass reads it up to its end.
            InputStream in = activity.getContentResolver().openInputStream(pictureUri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // A 4000x3000 picture: 4000/1 and then 4000/2 = 2000 are both above 1024, so the
            // sample size doubles to 4. 4000/4 = 1000 stops the loop, and the result is about
            // 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = activity.getContentResolver().openInputStream(pictureUri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            Logger.error(TAG, "read picture", e);
            return null;
        }
    }
}
