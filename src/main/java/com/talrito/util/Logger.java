/*
 * Thin wrappers over android.util.Log. GlobalFlags.debugEnabled is checked on every call, so a
 * change to it applies at once.
 */
package com.talrito.util;

import android.util.Log;

import com.talrito.core.GlobalFlags;

/**
 * Static log calls used across the app. Debug, verbose and log output is written only when
 * GlobalFlags.debugEnabled is set; info, warnings and errors are always written.
 */
public class Logger
{
	/**
	 * Tag used only by log().
	 */
	private static final String DEFAULT_TAG = "weltavik";

	public static void verbose(String tag, String msg)
	{
		if (GlobalFlags.debugEnabled)
		{
			// String.valueOf makes a null message log as the text null instead of reaching Log as
			// null.
			Log.v(tag, String.valueOf(msg));
		}
	}

	public static void debug(String tag, String msg)
	{
		if (GlobalFlags.debugEnabled)
		{
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void log(String msg)
	{
		// Goes through debug, so it is silent when debugging is off.
		debug(DEFAULT_TAG, msg);
	}

	public static void info(String tag, String msg)
	{
		Log.i(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg)
	{
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg)
	{
		Log.e(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Throwable tr)
	{
		Log.e(tag, String.valueOf(msg), tr);
	}
}
