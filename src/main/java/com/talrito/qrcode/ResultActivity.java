/*
 * Turns what CaptureActivity.handleDecode sent into a ResultData: text, type, message id and
 * category come from the intent extras, and the picture comes from the shared BitmapStore. A
 * failed picture shows the bad-result layout with the picture and a reselect button. Anything else
 * shows the text with a copy button, sets RESULT_OK and posts a ResultDisplayRunnable. Either way
 * an action_qr_result broadcast carries the text or "FAILED".
 */
package com.talrito.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrito.util.Logger;
import com.talrito.qrcode.core.CameraManager;
import com.talrito.qrcode.core.ResultData;
import com.talrito.qrcode.core.ResultHelper;
import com.talrito.qrcode.image.BitmapStore;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Shows a decoded result or a failed picture, and broadcasts the outcome to receivers holding the
 * "android.weltavik.permission" permission.
 */
public class ResultActivity extends Activity {

    static final String TAG = ResultActivity.class.getSimpleName();

    TextView contentView, titleView;
    private TextView realContentView;
    private LinearLayout resultLayout;
    private LinearLayout badLayout;
    private Button copyButton;
    TextView badTextView;
    private ImageView badBarcodeImage;

    /**
     * Filled by parseIntent and set to null in onDestroy.
     */
    ResultData resultData = new ResultData();

    private BitmapStore imageStore;
    private View.OnClickListener copyClickListener = new CopyClickListener(this);

    /**
     * Created only after parseIntent, so it is still null while parseIntent runs; the task posted
     * there runs later, after onCreate returns.
     */
    ResultHelper resultHelper;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.qrcode_result_activity);

        copyButton = (Button) this.findViewById(ResourceIds.btn_copy);

        Logger.debug(TAG, "Model: " + Build.MODEL);

        // Sizes come from CameraManager's unit size: the copy button is one unit tall and the
        // bad-picture image is a square two units wide. A unit of 60 gives a button 60 tall and an
        // image 120 by 120.
        ViewGroup.LayoutParams params = copyButton.getLayoutParams();
        params.height = CameraManager.get().getUnitSize();
        copyButton.setLayoutParams(params);
        copyButton.setOnClickListener(copyClickListener);

        resultLayout = (LinearLayout) this.findViewById(ResourceIds.ll_result);
        titleView = (TextView) this.findViewById(ResourceIds.ll_result_text).findViewById(ResourceIds.tv_title);
        contentView = (TextView) this.findViewById(ResourceIds.ll_result_text).findViewById(ResourceIds.tv_content);
        badLayout = (LinearLayout) this.findViewById(ResourceIds.ll_bad);
        badTextView = (TextView) this.findViewById(ResourceIds.tv_bad_text);
        badBarcodeImage = (ImageView) this.findViewById(ResourceIds.iv_bad_barcode);

        ViewGroup.LayoutParams imageParams = badBarcodeImage.getLayoutParams();
        imageParams.width = imageParams.height = CameraManager.get().getUnitSize() * 2;
        badBarcodeImage.setLayoutParams(imageParams);

        // ll_result_text and ll_result_real each hold a tv_content view, so each lookup goes
        // through its parent to get the right one.
        realContentView = (TextView) this.findViewById(ResourceIds.ll_result_real).findViewById(ResourceIds.tv_content);

        imageStore = BitmapStore.getInstance(this);

        parseIntent();
        resultHelper = new ResultHelper(this.getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        resultData = null;

        // Removes postedTask from the handler in case it has not run yet, so it does not run after
        // the activity is destroyed.
        handler.removeCallbacks(postedTask);
        postedTask = null;
    }

    void returnResult(String text) {
        // Broadcasts the text as action_result_url, then goes back, which by default finishes this
        // activity with the result code set in parseIntent.
        Intent i = new Intent("action_result_url");
        i.putExtra(Intent.EXTRA_TEXT, text);
        this.sendBroadcast(i, "android.weltavik.permission");
        this.onBackPressed();
    }

    final boolean isResultVisible() {
        // True only while the success layout is shown.
        return resultLayout.getVisibility() == View.VISIBLE;
    }

    private void setBadResultVisible(boolean isBadResultVisible) {

        // Keeps the two layouts exclusive: exactly one is visible.
        if (isBadResultVisible) {
            badLayout.setVisibility(LinearLayout.VISIBLE);
            resultLayout.setVisibility(LinearLayout.GONE);
        } else {
            badLayout.setVisibility(LinearLayout.GONE);
            resultLayout.setVisibility(LinearLayout.VISIBLE);
        }
    }

    private void parseIntent() {
        Logger.debug(TAG, "ParseIntent------");

        Intent intention = new Intent("action_qr_result");

        Intent intent = this.getIntent();
        resultData.text = intent.getStringExtra("KEY_TEXT");
        resultData.type = intent.getStringExtra("KEY_TYPE");
        resultData.bitmap = imageStore.getBitmap();
        // A missing KEY_MSG counts as a successful decode.
        resultData.msg = intent.getIntExtra("KEY_MSG", ResourceIds.qrcode_decode_succeeded);
        resultData.category = (ParsedResultType) intent.getSerializableExtra("key_category");
        resultData.content = resultData.text;
        resultData.parsedType = resultData.category;

        // The failure branch never calls setResult, so the activity returns the default
        // RESULT_CANCELED and CaptureActivity stays open for another try.
        if (resultData.msg == ResourceIds.qrcode_decode_choose_pic_failed) {
            setBadResultVisible(true);

            copyButton.setText("重新选择");
            if (resultData.bitmap != null) {
                badBarcodeImage.setImageBitmap(resultData.bitmap);
            }
            intention.putExtra("android.intent.extra.TEXT", "FAILED");
        } else {
            setResult(Activity.RESULT_OK);
            setBadResultVisible(false);

            realContentView.setText(resultData.text);
            copyButton.setText("复制");
            // Posted to the main looper, so the task runs after onCreate has finished.
            handler.post(postedTask);

            intention.putExtra("android.intent.extra.TEXT", resultData.text);
        }
        this.sendBroadcast(intention, "android.weltavik.permission");
    }


    /**
     * Created while the activity is constructed on the main thread, so it posts to that thread's
     * looper.
     */
    private Handler handler = new Handler();
    private Runnable postedTask = new ResultDisplayRunnable(this);
}
