/*
 * Interface with one method, onReceived, which ReceiverRegistry's receiver calls with the context
 * and intent of each broadcast.
 */
package com.talrito.util.widget;

import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback
{
    /**
     * Called when the registered receiver gets an intent.
     * 
     * @param context
     * @param intent
     *          Obtain bundled or extra associated intent parameters
     */
    public void onReceived(Context context, Intent intent);
}
