/*
 * Shows short toasts with the context given to the constructor.
 */
package com.talrito.qrcode.core;

import android.content.Context;
import android.widget.Toast;

public class ResultHelper {

    private final Context context;

    public ResultHelper(Context context) {
        this.context = context;
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
