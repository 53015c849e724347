/*
 * Runnable that opens MainActivity with the splash activity's intent extras copied over, then
 * finishes the splash activity so it leaves the back stack.
 */
package com.weltavik.spring.ui.splash;

import android.content.Intent;

import com.weltavik.spring.ui.main.MainActivity;

class SplashJumpTask implements Runnable {
	final SplashActivity activity;

	SplashJumpTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtras(activity.getIntent());
		activity.startActivity(intent);
		activity.finish();
	}
}
