/*
 * Reads one application meta-data entry from the manifest and turns it into text. Any missing
 * piece, whether the package, the bundle or the key, gives "", never null.
 */
package com.talrito.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtils
{
    /**
     * Reads an application meta-data value from the manifest.
     * @return the value as a string, "" when it is absent (callers compare it with equals).
     */
    public static String getMetaData(Context context, String key)
    {
        try
        {
            // GET_META_DATA is needed, or info.metaData is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null)
            {
                // Meta-data can hold integers or booleans; String.valueOf turns a boolean true
                // into "true".
                return String.valueOf(metaData.get(key));
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return "";
    }
}
