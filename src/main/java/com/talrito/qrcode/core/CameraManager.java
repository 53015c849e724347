/*
 * Process-wide camera owner built once by init from the screen size. The capture flow calls
 * openDriver on the surface, then startPreview, then requestPreviewFrame once for each wanted
 * frame, and stopPreview and closeDriver on the way out. previewing tracks the preview state so
 * those calls can repeat without harm. framingRect is fixed at build time and is shared with
 * ViewfinderView.
 */
package com.talrito.qrcode.core;

import android.app.Application;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Owns the camera: opens it on the preview surface, hands preview frames to the decoder and
 * switches the flash. The framing rect and unit size come from the screen size.
 */
public final class CameraManager {

    /**
     * Null until init runs; get returns null before that.
     */
    private static CameraManager cameraManager;

    private final int screenWidth;
    private final int screenHeight;
    private final Rect framingRect;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Application context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // A centred square of 3/4 of the shorter side.
        int side = Math.min(screenWidth, screenHeight) * 3 / 4;
        // On a 1080x1920 screen, side is 1080*3/4 = 810, left is (1080-810)/2 = 135 and top is
        // (1920-810)/2 = 555, giving the rect (135, 555, 945, 1365).
        int left = (screenWidth - side) / 2;
        int top = (screenHeight - side) / 2;
        framingRect = new Rect(left, top, left + side, top + side);
    }

    /**
     * Only the first call builds the manager; later calls keep the first screen size.
     */
    public static void init(Application context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Does nothing while a camera is already open, so it opens one camera at most.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            // The preview surface must be set before startPreview can show frames.
            camera.setPreviewDisplay(holder);
            // The sensor is landscape; a portrait screen shows it turned.
            if (screenHeight > screenWidth) {
                camera.setDisplayOrientation(90);
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when listed; otherwise the camera keeps its default
            // mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Reset here so that startPreview works again after a later openDriver.
            previewing = false;
        }
    }

    void startPreview() {
        // Repeat calls while already previewing do nothing.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback so that no frame is delivered after the preview
            // stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message what, with the frame size in arg1 and
     * arg2 and the NV21 bytes as obj.
     */
    void requestPreviewFrame(final Handler handler, final int what) {
        // One-shot: each call delivers at most one frame, and nothing is queued unless a preview
        // is running. The receiver must call again to get the next frame.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // The preview size is read for each frame, so arg1 and arg2 always describe
                    // that frame's data.
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    public boolean isLightOn() {
        // False when no camera is open.
        return camera != null
                && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /**
     * Does nothing on a camera without a torch, so isLightOn stays false.
     */
    public void setLight(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            // Turning off sets FLASH_MODE_OFF.
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    /**
     * An eighth of the screen width: the height of the result screen's button.
     */
    public int getUnitSize() {
        // For a width of 1080 this gives 135.
        return screenWidth / 8;
    }
}
