/*
 * When run, finishes the WXEntryActivity unless a WeChat response has already set responded.
 */
package com.weltavik.spring.wxapi;

class FinishIfNotResumedTask implements Runnable {
	final WXEntryActivity activity;
	
	 FinishIfNotResumedTask(WXEntryActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		if(!activity.responded){
			activity.finish();
		}
	}
}
