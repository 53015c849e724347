package com.telrerix;

public final class SignalPollThread extends Thread
{
	private SignalRecorder service;
	
	SignalPollThread(SignalRecorder service)
	{
		this.service = service;
	}
	
	@Override
	public final void run()
    {
		try
		{
			while (service.running)
			{
	    		SignalRecorder.signalPolled(service, service.samples, 1, System.currentTimeMillis());
	    		
	    		try
	    		{
	    			Thread.sleep(service.pollIntervalMs);
	    		}
	    		catch(Exception ignore) { /*keep silent*/ }                
			}    		            		
		}
		catch(Exception ex) { /*keep silent*/ }
    }
}
