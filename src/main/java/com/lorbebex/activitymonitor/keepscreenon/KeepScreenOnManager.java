/*
 * Turns the screen back on by starting KeepScreenOnActivity whenever the screen is found off, and
 * can poll once per second to repeat this. startKeepingScreenOn sets the polling mode and launches
 * the activity at once if the screen is off. stopKeepingScreenOn cancels the poll and broadcasts
 * the activity's finish. Polling runs only when KEEP_SCREEN_ON_WHILE_STILL_USER_WATCHING is true,
 * and shouldCheckPeriodically and lastTimeStarted are shared between these calls and the timer's
 * runnable.
 */
package com.lorbebex.activitymonitor.keepscreenon;

import android.content.Context;

import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

public class KeepScreenOnManager {

	/**
	 * Also read by KeepScreenOnActivity's receiver; false by default, which turns off both polling
	 * and the activity's 2-second relight.
	 */
	public static Flag<Boolean> KEEP_SCREEN_ON_WHILE_STILL_USER_WATCHING = Flag.setValue(false);
	
	/**
	 * In milliseconds; the poll never relaunches the activity within 3000 ms of the previous
	 * launch.
	 */
	private static int MIN_TIME_BETWEEN_TURING_SCREEN_ON_AGAIN = 3 * 1000;
	
	private final Context context;
	private final UiTimer uiTimer;
	
	private boolean shouldCheckPeriodically;
	
	/**
	 * 0 until the first launch, so the first poll's time check passes.
	 */
	private long lastTimeStarted;

	public KeepScreenOnManager(Context context) {
		this.context = context;
		uiTimer = new UiTimer();
	}

	private Runnable screenOffDetector = new Runnable() {
		public void run() {
			final long curTime = System.currentTimeMillis();
			final long timePassed = curTime - lastTimeStarted;
			
			// Example: launched at t=10000 and the screen is found off at 12000, so 2000 ms have
			// passed, which is not above 3000, and nothing happens. At 14000, 4000 ms have passed
			// and the activity is relaunched.
			if (shouldCheckPeriodically && PhoneUtils.isScreenOffOrLocked(context) && timePassed > MIN_TIME_BETWEEN_TURING_SCREEN_ON_AGAIN) {
				DebugUtils.debugLog("WSL SCREEN_ON screenOffDetector", "turning screen on...");
				startKeepScreenOnActivity();
			}
		}
	};

	private void startKeepScreenOnActivity() {
		lastTimeStarted = System.currentTimeMillis();
		KeepScreenOnActivity.startKeepScreenOnActivity(context);
	}
	
	public void setShouldCheckPeriodically(boolean shouldCheckPeriodically) {
		// If keeping screen on is not enabled we shouldn't check screen periodically either
		if (!KEEP_SCREEN_ON_WHILE_STILL_USER_WATCHING.value()) {
			return;
		}
        
		this.shouldCheckPeriodically = shouldCheckPeriodically;
		// Scheduling only when nothing is scheduled keeps a single poll running across repeated
		// calls.
		if (shouldCheckPeriodically && !uiTimer.isScheduled()) {
			DebugUtils.debugLog("WSL SCREEN_ON", "start Screen off detector");
			uiTimer.schedule(screenOffDetector, 1000, 1000);
		} else if (!shouldCheckPeriodically && uiTimer.isScheduled()) {
			uiTimer.stop();
		}
	}

	public void startKeepingScreenOn(boolean shouldCheckPeriodically) {
		setShouldCheckPeriodically(shouldCheckPeriodically);
		
		DebugUtils.debugLog("WSL SCREEN_ON", "startMonitoring");

		if (PhoneUtils.isScreenOffOrLocked(context)) {
			startKeepScreenOnActivity();
		} else {
			DebugUtils.debugLog("WSL SCREEN_ON", "Screen is already on");
		}
	}

	public void stopKeepingScreenOn() {
		DebugUtils.debugLog("WSL SCREEN_ON", "stopMonitoring");
		
		// Unlike setShouldCheckPeriodically, this stops the poll whatever the flag says.
		if (uiTimer.isScheduled()) {
			uiTimer.stop();
		}
		KeepScreenOnActivity.stopKeepScreenOnActivity(context);
	}
}
