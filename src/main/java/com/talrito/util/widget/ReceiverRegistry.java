/*
 * Pairs a context, a callback and one IntentReceiver; the registered flag keeps register and
 * unregister calls balanced.
 */
package com.talrito.util.widget;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a single receiver at most once and forwards what it receives to a callback.
 */
public class ReceiverRegistry 
{
	private Context context;
	private boolean registered = false;
	ReceiverCallback callback;
	
	/**
	 * Built during field initialisation, before the constructor sets callback. This works because
	 * the receiver reads callback only later.
	 */
	private IntentReceiver receiver = new IntentReceiver(this);
	
	public ReceiverRegistry(Context context, ReceiverCallback callback)
	{
		this.context = context;
		this.callback = callback;
	}
	
	public void unregister()
	{
		if (registered)
		{
			context.unregisterReceiver(receiver);
			registered = false;
		}
	}
	
	public void register(IntentFilter filter)
	{
		// A repeated register call is ignored, including its filter; unregister first to change
		// filters.
		if (!registered)
		{
			context.registerReceiver(receiver, filter);
			registered = true;
		}
	}
}
