/*
 * Shows activity_splash, then posts SplashJumpTask to run after SPLASH_DELAY_MS.
 */
package com.weltavik.spring.ui.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.weltavik.spring.R;

/**
 * Launcher screen: shows the splash art, then SplashJumpTask opens MainActivity with the launch
 * extras and closes the splash.
 */
public class SplashActivity extends Activity {

	/** How long the splash stays on screen before the main screen opens. */
	static final long SPLASH_DELAY_MS = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// new Handler() binds to the main thread's looper, so the task runs on the UI thread 1500
		// ms later.
		new Handler().postDelayed(new SplashJumpTask(this), SPLASH_DELAY_MS);
	}
}
