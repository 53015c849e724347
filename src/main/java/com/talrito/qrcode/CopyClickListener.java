/*
 * Handles a tap on the result screen's copy control. When a result is showing, it puts
 * resultData.content on the clipboard through ClipboardHelper, shows a toast for success or
 * failure and logs what the clipboard now holds. It then leaves the screen through onBackPressed.
 */
package com.talrito.qrcode;

import android.os.Build;
import android.view.View;

import com.talrito.util.Logger;
import com.talrito.qrcode.core.ClipboardHelper;

class CopyClickListener implements View.OnClickListener {

    final ResultActivity activity;

    CopyClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isResultVisible()) {
            int sdk = Build.VERSION.SDK_INT;
            Logger.debug(ResultActivity.TAG, "Sdk Version: " + sdk);

            // The test is strictly greater, so a device at exactly Honeycomb takes the legacy
            // branch below.
            if (sdk > Build.VERSION_CODES.HONEYCOMB) {
                try {
                    ClipboardHelper.setText(activity.resultData.content, activity.getApplicationContext());
                    activity.resultHelper.showToast("内容已复制");
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.resultHelper.showToast("复制失败!!!");
                }
                // Reads the clipboard back only for the debug log; the value is not used for
                // anything else.
                String text =String.valueOf(ClipboardHelper.getText(activity.getApplicationContext()));
                Logger.debug(ResultActivity.TAG, "ClipboardInterface getText: " + text);
            } else {
                // older API levels use the legacy clipboard
                try {
                    ClipboardHelper.setTextLegacy(activity.resultData.content, activity.getApplicationContext());
                    activity.resultHelper.showToast("内容已复制");
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.resultHelper.showToast("复制失败!!!");
                }

                String currentText =String.valueOf(ClipboardHelper.getTextLegacy(activity.getApplicationContext()));
                Logger.debug(ResultActivity.TAG, "ClipboardInterface getText: " + currentText);
            }
        }

        // Runs whether the copy succeeded, failed or was skipped because no result was visible.
        activity.onBackPressed();
    }
}
