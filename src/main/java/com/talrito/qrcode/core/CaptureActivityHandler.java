/*
 * Drives the scan loop on the main looper. The constructor starts the preview and asks for one
 * frame, which goes to a private decode thread. decode runs ZXing there and posts the result back
 * here. A failed frame makes handleMessage ask for the next one, so the loop ends only on a
 * success or on quit. Picked pictures go through the same decode thread through decodeBitmap. The
 * done flag drops results that arrive after quit.
 */
package com.talrito.qrcode.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.talrito.qrcode.CaptureActivity;
import com.talrito.qrcode.ResourceIds;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs on the main thread and drives the scan: asks the camera for preview frames, which a decode
 * thread reads with ZXing, and hands every decode and picked-picture result to the activity. The
 * qrcode_decode_* ids are the message codes.
 */
public final class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;
    /**
     * Used only on the decode thread, so its hint state is never shared with another thread.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("qrcode-decode");
    private final Handler decodeHandler;
    /**
     * Volatile because decodeBitmap may write it from any thread while handleMessage reads it on
     * the main thread.
     */
    private volatile Bitmap pickedBitmap;
    private boolean done;

    /**
     * Build this after CameraManager.init and openDriver. Without an open camera, startPreview and
     * requestPreviewFrame do nothing and no frame is ever decoded.
     */
    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // The main looper means handleMessage runs on the main thread whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (decodeFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // TRY_HARDER makes ZXing spend more time on each image for better odds on hard codes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        // Must come before getLooper, which gives null for a thread that has not started.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                decode(message);
                return true;
            }
        });
        // The preview must run first, because requestPreviewFrame does nothing unless previewing
        // is set.
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeHandler, ResourceIds.qrcode_decode);
    }

    /**
     * On the decode thread: a preview frame answers qrcode_decode_succeeded or _failed, a picked
     * picture qrcode_decode_choose_pic_succeeded or _failed.
     */
    private void decode(Message message) {
        boolean picture = message.what == ResourceIds.qrcode_decode_choose_pic;
        LuminanceSource source;
        if (picture) {
            Bitmap bitmap = (Bitmap) message.obj;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel; a 1024x768 picture needs 786432 ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
        } else {
            // The crop is the whole frame, from (0, 0) to arg1 by arg2, not only the framing rect.
            // false means no horizontal flip.
            source = new PlanarYUVLuminanceSource((byte[]) message.obj, message.arg1, message.arg2,
                    0, 0, message.arg1, message.arg2, false);
        }
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this image
        } finally {
            // In finally so that state from this image never carries into the next decode, whether
            // or not it succeeded.
            reader.reset();
        }
        int what;
        if (picture) {
            what = result != null ? ResourceIds.qrcode_decode_choose_pic_succeeded : ResourceIds.qrcode_decode_choose_pic_failed;
        } else {
            what = result != null ? ResourceIds.qrcode_decode_succeeded : ResourceIds.qrcode_decode_failed;
        }
        // Sent to this handler, so it lands on the main thread. obj is null on failure.
        obtainMessage(what, result).sendToTarget();
    }

    @Override
    public void handleMessage(Message message) {
        // Results still in flight after quit are ignored, so the activity sees nothing once
        // scanning stops.
        if (done) {
            return;
        }
        if (message.what == ResourceIds.qrcode_decode_failed) {
            // Try the next preview frame.
            CameraManager.get().requestPreviewFrame(decodeHandler, ResourceIds.qrcode_decode);
        } else if (message.what == ResourceIds.qrcode_decode_succeeded) {
            activity.handleDecode((Result) message.obj, null, message.what);
        } else {
            activity.handleDecode((Result) message.obj, pickedBitmap, message.what);
        }
    }

    /**
     * May be called from any thread.
     */
    public void decodeBitmap(Bitmap bitmap) {
        // Stored before the message is sent, so handleMessage finds this bitmap when its result
        // arrives.
        pickedBitmap = bitmap;
        decodeHandler.obtainMessage(ResourceIds.qrcode_decode_choose_pic, bitmap).sendToTarget();
    }

    /**
     * Stops the preview and the decode thread; results still queued are dropped.
     */
    public void quit() {
        // Set first so that any result posted while shutting down is dropped.
        done = true;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms; a decode already running may still finish afterwards, and its
            // result is dropped by done.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
    }
}
