/*
 * Plain holder with public fields; nothing here fills or checks them, so their meaning depends on
 * the code that sets them.
 */
package com.talrito.qrcode.core;

import android.graphics.Bitmap;

import com.google.zxing.client.result.ParsedResultType;

/**
 * What ResultActivity shows: the decoded text, its kind and the message code of the decode.
 */
public class ResultData {

    public String text;
    public String type;
    public String content;
    public Bitmap bitmap;
    public int msg;
    public ParsedResultType category;
    public ParsedResultType parsedType;
}
