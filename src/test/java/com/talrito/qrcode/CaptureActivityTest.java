/*
 * Drives CaptureActivity under Robolectric with native graphics. openCamera fires the preview
 * surface's callbacks; preview pushes a synthetic NV21 frame into the camera's preview callback;
 * pick goes through the choose-picture button, a faked gallery result and a resume. Decoding
 * happens off the main thread, so awaitResultScreen idles the main looper and polls for the
 * ResultActivity intent. Codes are made with ZXing's QRCodeWriter and drawn into frames or
 * bitmaps, and the tests check the extras the result screen receives.
 */
package com.talrito.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talrito.qrcode.core.CameraManager;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Scan with the camera, decode a picked picture, and failed decodes. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    private static final int W = 640, H = 480; // the host camera's preview size

    private ActivityController<CaptureActivity> controller;
    private CaptureActivity activity;

    @Before
    public void openCamera() throws Exception {
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        activity = controller.get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(ResourceIds.preview_view)).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback that changes the holder's list does not disturb the
        // loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            // The fake holder never creates a surface by itself, so surfaceCreated is called by
            // hand.
            callback.surfaceCreated(holder);
        }
    }

    private static BitMatrix qr(String text) throws Exception {
        // A 300×300 matrix, the size that frame and bitmap both assume.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    }

    /** An NV21 preview frame: white, with the code in the middle when given. */
    private static byte[] frame(BitMatrix code) {
        // NV21 is a W×H luminance plane followed by a half-size interleaved chroma plane: 640×480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[W * H * 3 / 2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // The offsets center the 300×300 code: (640-300)/2 = 170 across and (480-300)/2 =
                // 90 down.
                int cx = x - (W - 300) / 2, cy = y - (H - 300) / 2;
                boolean dark = code != null && cx >= 0 && cy >= 0 && cx < 300 && cy < 300 && code.get(cx, cy);
                // Only luminance is set: dark modules are 0 and every other pixel is 255.
                data[y * W + x] = (byte) (dark ? 0 : 255);
            }
        }
        // A value of 128 in both chroma channels means no colour, so the frame is pure greyscale.
        java.util.Arrays.fill(data, W * H, data.length, (byte) 128);
        return data;
    }

    private void preview(byte[] data) {
        // Reads the camera instance from its private field by reflection.
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        shadowOf(camera).invokePreviewCallback(data);
        // After this, the next frame is delivered only if the activity asks for one again, which
        // failedDecodes relies on.
        camera.setOneShotPreviewCallback(null); // used up, as on a device
    }

    /** Lets the decode thread work; returns the screen started for result, or null. */
    private Intent awaitResultScreen(int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            // Runs messages posted to the main thread, such as a decode result handed back by the
            // worker.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Gives the worker time to run: 200 tries wait up to about 6 s, and 30 tries about 0.9
            // s.
            Thread.sleep(30);
        }
        return null;
    }

    private Intent pick(Bitmap picture) throws Exception {
        // The picture is written as a PNG to a temp file, and that file's URI is returned as the
        // gallery result.
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.choose_picture).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // back from the gallery: paused, result, resumed
        controller.pause();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        controller.resume();
        return awaitResultScreen(200);
    }

    private static Bitmap bitmap(BitMatrix code) {
        // 340×340 leaves a 20 px white border around the 300 px code as a quiet zone for the
        // decoder.
        Bitmap bitmap = Bitmap.createBitmap(340, 340, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffffffff);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    bitmap.setPixel(x + 20, y + 20, 0xff000000);
                }
            }
        }
        return bitmap;
    }

    @Test
    public void scanningACodeOpensTheResultScreen() throws Exception {
        preview(frame(qr("hello qr")));

        Intent next = awaitResultScreen(200);
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello qr", next.getStringExtra("KEY_TEXT"));
        assertEquals("文本", next.getStringExtra("KEY_TYPE"));
        // beep (played to its end) and vibration in the default (normal) ringer mode
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED,
                shadowOf((MediaPlayer) ReflectionHelpers.getField(activity, "mediaPlayer")).getState());
        // 200 ms is the vibration length the activity requests.
        assertEquals(200L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void pickedPictureIsDecoded() throws Exception {
        Intent next = pick(bitmap(qr("http://127.0.0.1/picked")));

        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // KEY_MSG carries a string resource id that marks a picked-picture decode as succeeded or
        // failed.
        assertEquals(ResourceIds.qrcode_decode_choose_pic_succeeded, next.getIntExtra("KEY_MSG", 0));
        assertEquals("http://127.0.0.1/picked", next.getStringExtra("KEY_TEXT"));
        assertEquals("网址", next.getStringExtra("KEY_TYPE"));
    }

    @Test
    public void failedDecodes() throws Exception {
        // a frame without a code: nothing opens, and the camera is asked for the next one
        preview(frame(null));
        // Only 30 tries here, because nothing is expected to open.
        assertNull(awaitResultScreen(30));
        preview(frame(qr("second frame")));
        assertEquals("second frame", awaitResultScreen(200).getStringExtra("KEY_TEXT"));

        // a picture without a code: the result screen shows it as failed
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        Intent next = pick(blank);
        assertEquals(ResourceIds.qrcode_decode_choose_pic_failed, next.getIntExtra("KEY_MSG", 0));
        // The failure intent is fed to a real ResultActivity to check what it shows.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, result.findViewById(ResourceIds.ll_bad).getVisibility());
        assertEquals("重新选择", ((Button) result.findViewById(ResourceIds.btn_copy)).getText().toString());
    }
}
