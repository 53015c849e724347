/*
 * Classifies a ZXing Result with ZXing's own client-side parser and maps the type to a display
 * string by its enum position.
 */
package com.talrito.qrcode.core;

import android.content.Context;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.weltavik.spring.R;

/**
 * Names the kind of a decoded code. The names come from the array qrcode_result_types, in the
 * order of ParsedResultType; ResultActivity lays out "书签" (MECARD) and "WIFI" results in rows.
 */
public final class ResultParser {

    public static String getType(Context context, Result result) {
        // Indexes by ordinal, so the array needs at least as many entries as ParsedResultType has
        // values, in enum order; a shorter array throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.qrcode_result_types)[getCategory(result).ordinal()];
    }

    public static ParsedResultType getCategory(Result result) {
        // Parses the result text anew on every call, so getType and getCategory each parse once.
        return com.google.zxing.client.result.ResultParser.parseResult(result).getType();
    }
}
