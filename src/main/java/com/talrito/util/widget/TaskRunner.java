/*
 * Starts numbered background jobs through BackgroundTask and tracks one running flag that all of
 * them share.
 */
package com.talrito.util.widget;

import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner
{
	public boolean running = false;

	public void markStarted(int taskId, Object... parameters)
	{
		running = true;
	}

	/**
	 * Empty here; this is the step BackgroundTask runs on the worker thread.
	 */
	public void runInBackground(int taskId, Object... args)
	{
	}

	public void markFinished(int taskId, Object... parameters)
	{
		running = false;
	}

	public void execute(int taskId, Object ... args)
	{
		running = true;

		BackgroundTask task = new BackgroundTask(this, taskId, args);
		
		// From API 14 the thread pool executor is used, so tasks can run in parallel rather than
		// on AsyncTask's default serial executor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
		else
		{
			task.execute(new Void[0]);
		}
	}
	
	public void executeIfNotRunning(int taskId, Object ... parameters)
	{
		if (!running)
		{
		    execute(taskId, parameters);
		}
	}
}
