/*
 * Adapts TaskRunner to AsyncTask. markStarted runs on the UI thread before the work,
 * runInBackground runs on a worker thread, and markFinished runs back on the UI thread, each with
 * the same id and arguments.
 */
package com.talrito.util.widget;

import android.os.AsyncTask;

class BackgroundTask extends AsyncTask
{
	final TaskRunner runner;
	private int taskId = -1;
	private Object[] args;
	
	public BackgroundTask(TaskRunner runner, int taskId, Object... parameters)
	{
		super();
		this.runner = runner;
		this.taskId = taskId;
		this.args = parameters;
	}
	
	protected Boolean doWork(Void...voids)
	{
		runner.runInBackground(taskId, args);
		return true;
	}
	
	protected void finishWork(Boolean result)
	{
		runner.markFinished(this.taskId, args);
	}
	
	@Override
	protected Object doInBackground(Object[] arg)
	{		
		// The Boolean from doWork reaches onPostExecute, which casts it back.
		return doWork();
	};
	
	@Override
	protected void onPostExecute(Object result)
	{
		finishWork((Boolean)result);
	}
	@Override
	protected void onPreExecute()
	{		
		runner.markStarted(taskId, args);
	}
}
