/*
 * Thread that records a sample through SignalRecorder.signalPolled and then sleeps pollIntervalMs,
 * for as long as recorder.running stays true.
 */
package com.telrerix;

public final class SignalPollThread extends Thread
{
	private SignalRecorder recorder;
	
	SignalPollThread(SignalRecorder recorder)
	{
		this.recorder = recorder;
	}
	
	@Override
	public final void run()
    {
		try
		{
			while (recorder.running)
			{
	    		SignalRecorder.signalPolled(recorder, recorder.samples, 1, System.currentTimeMillis());
	    		
	    		try
	    		{
	    			// An interrupted sleep is ignored. Only clearing running, or an exception from
	    			// signalPolled, ends the loop.
	    			Thread.sleep(recorder.pollIntervalMs);
	    		}
	    		catch(Exception ignore) { /*keep silent*/ }                
			}    		            		
		}
		catch(Exception ex) { /*keep silent*/ }
    }
}
