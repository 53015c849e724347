/*
 * Puts plain text on the system clipboard and reads it back, either through ClipData or through
 * the deprecated android.text API. All four calls look up the same clipboard service.
 */
package com.talrito.qrcode.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Plain-text clipboard access, through ClipData or through the legacy text API.
 */
public final class ClipboardHelper {

    public static void setText(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held, under the label qrcode.
        clipboard.setPrimaryClip(ClipData.newPlainText("qrcode", text));
    }

    public static CharSequence getText(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Null for an empty clipboard. The text of the first item can also be null when that item
        // holds no text.
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
    }

    @SuppressWarnings("deprecation")
    public static void setTextLegacy(String text, Context context) {
        ((android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
    }

    @SuppressWarnings("deprecation")
    public static CharSequence getTextLegacy(Context context) {
        return ((android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getText();
    }
}
