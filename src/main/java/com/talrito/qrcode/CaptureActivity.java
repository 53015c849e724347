/*
 * Runs the scanning screen. The camera opens only once the activity is resumed and the preview
 * surface exists: whichever of onResume or surfaceCreated comes last calls initCamera, which opens
 * the driver, creates the decode handler and starts the scan-line animation, and onPause undoes
 * all three. Each decode reaches handleDecode, which beeps, vibrates and starts ResultActivity
 * with request 101, passing the bitmap through the shared BitmapStore. Gallery pictures come back
 * as request 100 to HistoryManager. decodePicture then decodes them on a background thread that
 * waits for the handler.
 */
package com.talrito.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talrito.util.Logger;
import com.talrito.qrcode.core.CameraManager;
import com.talrito.qrcode.core.CaptureActivityHandler;
import com.talrito.qrcode.core.DialogClickListener;
import com.talrito.qrcode.core.InactivityTimer;
import com.talrito.qrcode.core.ResultParser;
import com.talrito.qrcode.core.ViewfinderView;
import com.talrito.qrcode.image.BitmapStore;
import com.talrito.qrcode.image.HistoryManager;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;

import java.io.IOException;
import java.util.Vector;

/**
 * Shows the camera preview with a viewfinder and decodes barcodes from it or from a
 * chosen picture; decoded results are passed on to {@link ResultActivity}.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * True between onResume and onPause; surfaceCreated checks it so that a surface appearing
     * while paused does not open the camera.
     */
    private boolean resumed = false;

    /**
     * Created in initCamera and set back to null in onPause, so it is null whenever the camera is
     * closed. DecodeBitmapRunnable reads it from another thread.
     */
    CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
     * opening the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Passed, with characterSet, to the CaptureActivityHandler constructor in initCamera; the only
     * assignments here are the nulls in onResume.
     */
    private Vector decodeFormats;
    private String characterSet;
    /**
     * Created in onCreate, told of each decode in handleDecode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Built and prepared once by initBeepSound and reused for every beep; it is null when beeping
     * is off or loading the sound failed.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on every onResume from the ringer mode.
     */
    private boolean playBeep;
    private boolean vibrate;

    private TextView backButton;
    private TextView lightSwitchButton;

    private HistoryManager historyManager;
    private BitmapStore bitmapStore;
    private ImageView scanLine;
    private RelativeLayout scanContainer;

    /**
     * Double-back-to-exit state for checkDoubleBackExit; backPressedOnce is only ever set to true,
     * so after the first press only the time decides.
     */
    private boolean backPressedOnce;
    private long lastBackPressTime;

    /**
     * Created on the first startScanAnimation that finds a framing rect, then restarted or
     * cancelled rather than rebuilt.
     */
    private TranslateAnimation scanAnimation;

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Any IOException or RuntimeException from opening the driver shows the error dialog and
     * returns before a handler or animation exists, so nothing is decoded.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            showCameraErrorDialog();
            return;
        } catch (RuntimeException e) {
            showCameraErrorDialog();
            return;
        }
        // Keeps an existing handler, so a second call while the camera runs does not create a
        // second one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }

        startScanAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 101:
                    finish();
                    break;

                case 100:
                    //取图片中的二维码
                    historyManager.setPending(true);
                    historyManager.handleResult(requestCode, data);
                    break;

            }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(bundle);
        setContentView(LayoutResources.qrcode_capture_activity);

        backButton = (TextView) findViewById(ResourceIds.back);
        backButton.setOnClickListener(clickListener);
        lightSwitchButton = (TextView) findViewById(ResourceIds.light_switch);
        lightSwitchButton.setOnClickListener(clickListener);

        // Initializes the CameraManager singleton before onResume or the surface callbacks can
        // reach CameraManager.get().
        CameraManager.init(getApplication());

        viewfinderView = (ViewfinderView) findViewById(ResourceIds.viewfinder_view);
        scanLine = (ImageView) findViewById(ResourceIds.iv_scanner);

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        scanContainer = (RelativeLayout) findViewById(ResourceIds.rl_scanner);

        historyManager = new HistoryManager(this);

        bitmapStore = BitmapStore.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        Logger.debug(TAG, "onDestroy");
        super.onDestroy();
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        Logger.debug(TAG, "onPause");
        resumed = false;
        super.onPause();
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        CameraManager.get().closeDriver();

        stopScanAnimation();
    }

    @Override
    protected void onResume() {
        Logger.debug(TAG, "onResume");
        resumed = true;
        super.onResume();
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(ResourceIds.preview_view)).getHolder();
        // If the surface survived the pause the camera opens now; otherwise surfaceCreated opens
        // it once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // Beeping is off in silent or vibrate ringer mode, so initBeepSound then builds no player.
        if (((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();

        // Vibration is turned on regardless of ringer mode.
        vibrate = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The hasSurface guard stops a repeated callback from opening the camera twice. When the
        // activity is not resumed only a warning is logged; hasSurface is still set, so the next
        // onResume opens the camera.
        if (!hasSurface) {
            hasSurface = true;
            if (resumed) {
                initCamera(holder);
            } else {
                Logger.warn(TAG, "surfaceCreated, initCamera()");
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // Turns the light off through toggleLight when the preview surface goes away.
        if (CameraManager.get().isLightOn()) {
            toggleLight();
        }
    }

    private void initBeepSound() {
        // The null check builds the player only once across resumes. The raw sound plays on the
        // music stream at a tenth of full volume, and the volume keys are pointed at that stream.
        // If loading throws IOException the player is set to null, so playBeepAndVibrate skips the
        // beep.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor descriptor =
                    getResources().openRawResourceFd(RawResources.zxing_beep);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private static final long VIBRATE_DURATION = 200L;

    /**
     * A beep needs both playBeep and a prepared player; the completion listener rewinds the
     * player, so each start() plays the sound from the beginning.
     */
    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * After asking for the light, isLightOn is read again. If it still reports off, the device
     * could not switch it on and a toast says so. Switching off is not checked.
     */
    final void toggleLight() {
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager.isLightOn()) {
            cameraManager.setLight(false);
        } else {
            cameraManager.setLight(true);
            if (!cameraManager.isLightOn()) {
                Toast.makeText(this, "你的设备不支持闪光灯功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true only when the previous press was under 2500 ms ago; otherwise it shows the hint
     * toast, records this press and returns false. Example: a press at 0 ms gives a toast; a press
     * at 1800 ms gives 1800 < 2500, so true; a press at 3000 ms instead gives another toast and
     * restarts the window from 3000.
     */
    private boolean checkDoubleBackExit() {
        if (backPressedOnce && System.currentTimeMillis() - lastBackPressTime < 2500) {
            return true;
        }
        Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        backPressedOnce = true;
        lastBackPressTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (checkDoubleBackExit()) {
                finish();
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener = new BeepCompletionListener(this);

    private View.OnClickListener clickListener = new ActivityClickListener(this);

    private void showCameraErrorDialog() {
        // The same DialogClickListener type handles both the positive button and cancelling the
        // dialog, so both paths react alike.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("摄像头被占用或出现异常,请重启设备!!!");
        builder.setPositiveButton("确定", new DialogClickListener(this));
        builder.setOnCancelListener(new DialogClickListener(this));
        builder.show();
    }

    /**
     * Every call notifies the inactivity timer and beeps and vibrates, failures included. result
     * may be null, as for a failed picture; text, type and category then stay null.
     */
    public void handleDecode(Result result, Bitmap barcode, int msg) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();

        String text = null;

        String title = null;
        ParsedResultType category = null;
        if (result != null) {
            text = result.getText();
            title = ResultParser.getType(this, result);
            category = ResultParser.getCategory(result);
        }

        // These three messages open ResultActivity. A plain decode failure only shows a toast, and
        // any other message does nothing more.
        if (msg == ResourceIds.qrcode_decode_choose_pic_failed || msg == ResourceIds.qrcode_decode_succeeded || msg == ResourceIds.qrcode_decode_choose_pic_succeeded) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_TEXT", text);
            intent.putExtra("KEY_TYPE", title);
            intent.putExtra("KEY_MSG", msg);
            // The category extra is left out when null, so ResultActivity's getSerializableExtra
            // then returns null.
            if (category != null) {
                intent.putExtra("key_category", category);
            }

            // The bitmap travels through BitmapStore, not the intent, and is stored before the
            // launch so that ResultActivity's parseIntent finds it. Request 101 lets
            // onActivityResult finish this screen afterwards.
            bitmapStore.setBitmap(barcode);
            startActivityForResult(intent, 101);

            Logger.debug(TAG, "msg: " + msg + " // barcode: " + (barcode == null));
        } else {
            if (msg == ResourceIds.qrcode_decode_failed) {
                Toast.makeText(this, "Decode failed!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showToast(String toast) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(toast)) {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相册选图 (the layout's gallery button); the picture comes back as request 100.
     */
    public void choosePicture(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 100);
    }

    /**
     * 解码选择的图片
     */
    public void decodePicture() {
        // Runs only while a picture is pending. A null bitmap keeps the pending flag and shows a
        // toast. Otherwise the flag is cleared and the picture is shown in the viewfinder.
        // Decoding then moves to a background thread, because the handler may still be null until
        // initCamera runs.
        viewfinderView.reset();
        if (historyManager.isPending()) {
            Bitmap bitmap = historyManager.getBitmap();

            if (bitmap != null) {
                historyManager.setPending(false);
                viewfinderView.showBitmap(bitmap);

                Logger.debug(TAG, " handler == null " + (handler == null));
                new Thread(new DecodeBitmapRunnable(this, bitmap)).start();
            } else {
                showToast("获取图片失败!!!");
            }
        }
    }


    public void startScanAnimation() {
        // Returns early when there is no CameraManager or framing rect, leaving scanAnimation null
        // so that a later call retries.
        if (scanAnimation == null) {

            CameraManager cameraManager = CameraManager.get();
            if (cameraManager == null) {
                return;
            }
            Rect frame = cameraManager.getFramingRect();
            if (frame == null) {
                return;
            }
            // Fits scanContainer to the framing rect: the top margin is frame.top and the size is
            // the rect's width and height. Example: a rect from (100, 200) to (600, 700) gives a
            // 200 top margin and a 500 by 500 container.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scanContainer.getLayoutParams();
            layoutParams.setMargins(0, frame.top, 0, 0);
            layoutParams.width = frame.right - frame.left;
            layoutParams.height = frame.bottom - frame.top;
            scanContainer.setLayoutParams(layoutParams);

            // The line moves vertically only, from 0.3 of the parent's height above its start to a
            // full parent height below, over 3000 ms, repeating without end.
            scanAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -0.3f, Animation.RELATIVE_TO_PARENT, 1f);
            scanAnimation.setDuration(3000);
            scanAnimation.setRepeatCount(Animation.INFINITE);

            scanLine.setAnimation(scanAnimation);
        } else {
            // Later calls restart the existing animation that stopScanAnimation cancelled.
            scanAnimation.start();
        }

    }

    public void stopScanAnimation() {
        // Cancels without discarding, so the next startScanAnimation reuses this instance.
        if (scanAnimation != null) {
            scanAnimation.cancel();
        }
    }

}
