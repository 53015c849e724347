/*
 * BroadcastReceiver that forwards each intent to the callback held by its owning ReceiverRegistry.
 */
package com.talrito.util.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands every received intent to the registry's callback.
 */
class IntentReceiver extends BroadcastReceiver 
{
	final ReceiverRegistry registry;
	
	IntentReceiver(ReceiverRegistry registry)
	{
		this.registry = registry;
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
	    // callback is read when an intent arrives, not when the receiver is built.
	    registry.callback.onReceived(context, intent);
	}
}
