/*
 * Lights the screen by showing a full-screen, title-less window over the lock screen, with screen
 * and button brightness set to zero, while it holds a dim wake lock that also wakes the device.
 * Callers start it with startKeepScreenOnActivity and end it with stopKeepScreenOnActivity, which
 * broadcasts a private finish action. onCreate builds the wake lock and registers one receiver for
 * that action and for screen-off, and onResume acquires the lock for up to 30 seconds. Either
 * broadcast releases the lock and finishes. onDestroy unregisters and releases only if the
 * receiver has not already done so.
 */
package com.lorbebex.activitymonitor.keepscreenon;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solveren.android.pedometer.R;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.LaunchUtils;

public class KeepScreenOnActivity extends Activity {

	private static final String FINISH_ACTION = "com.lorbebex.activitymonitor.keepscreenon.KeepScreenOnActivity.FINISH";
	
	/**
	 * In milliseconds: 30 * 1000 = 30000, so the lock lapses after 30 seconds even if it is never
	 * released.
	 */
	private static final int WAKELOCK_TIMEOUT = 30 * 1000;
	
	/**
	 * When true, onCreate paints the layout root green.
	 */
	public static Flag<Boolean> DEBUG_USE_GREEN_BACKGROUND_COLOR = Flag.setValue(false);
	
	/**
	 * Created in onCreate and null before then, which is why the acquire and release helpers check
	 * for null.
	 */
	private PowerManager.WakeLock dimWakeLock = null;

	/**
	 * Non-null exactly while the receiver is registered; the receiver itself or onDestroy sets it
	 * to null, so it is unregistered only once.
	 */
	private BroadcastReceiver finishReceiver = null;

	private void acquireScreenLock() {
		// A resume that arrives after the receiver has already called finish must not take the
		// lock again after it was released.
		if (isFinishing()) {
			return;
		}

		// The isHeld check means a repeated onResume while the lock is still held does not add a
		// second acquire to it.
		if (dimWakeLock != null && !dimWakeLock.isHeld()) {
			DebugUtils.debugLog("WSL SCREEN_ON", "dimWakeLock.acquire()");
			dimWakeLock.acquire(WAKELOCK_TIMEOUT);
		}
	}

	private void initializeWindowProrperties() {
		final Window window = getWindow();

		window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES);
		
		final WindowManager.LayoutParams params = window.getAttributes();
		// 0 is the low end of the 0 to 1 range these fields take, so the screen and buttons stay
		// at their lowest while this window is shown.
		params.screenBrightness = 0;
		params.buttonBrightness = 0;
		
		// getAttributes only hands back the parameters; the brightness changes take effect once
		// they are set back on the window.
		window.setAttributes(params);
	}

	private void releaseAndFinish() {
		releaseScreenLock();
		finish();
	}

	private void releaseScreenLock() {
		if (dimWakeLock != null && dimWakeLock.isHeld()) {
			DebugUtils.debugLog("WSL SCREEN_ON", "dimWakeLock.release()");
			dimWakeLock.release();
		}
	}

	public static void startKeepScreenOnActivity(Context context) {
		DebugUtils.debugLog("WSL SCREEN_ON", "START TransparentActivity");
		
		final Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, KeepScreenOnActivity.class);
		// SINGLE_TOP lets a repeated start reach the running instance rather than stacking another
		// one. NO_HISTORY drops it once the user leaves it. NEW_TASK is required because the
		// caller's context need not be an Activity.
		final int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
		intent.addFlags(flags);
		// FLAG_ACTIVITY_NO_ANIMATION exists only from the Eclair API level onward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		}
		context.startActivity(intent);
	}

	public static void stopKeepScreenOnActivity(Context context) {
		// Only a running instance with its receiver registered reacts; if none is running, the
		// broadcast ends nothing here.
		context.sendBroadcast(new Intent(FINISH_ACTION));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initializeWindowProrperties();

		setContentView(R.layout.keep_screen_on_layout);

		if (DEBUG_USE_GREEN_BACKGROUND_COLOR.value()) {
			final ViewGroup mainLayout = findViewById(R.id.keep_screen_on_layout);
			mainLayout.setBackgroundColor(Color.GREEN);
		}

		final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// SCREEN_DIM keeps the screen on but dimmed, and ACQUIRE_CAUSES_WAKEUP turns it on at the
		// moment of acquire.
		dimWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP, "TrackingService2");
		
		DebugUtils.debugLog("WSL SCREEN_ON", "onCreate");
		
		final IntentFilter filter = new IntentFilter(FINISH_ACTION);
		filter.addAction(Intent.ACTION_SCREEN_OFF);

		// One receiver serves both actions, so whichever arrives first ends the activity.
		registerReceiver(finishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				DebugUtils.debugLog("WSL SCREEN_ON", "KeepScreenOnActivity.onReceive -> finish");

				// The receiver unregisters itself; the catch covers the case where it is already
				// unregistered.
				try { unregisterReceiver(this); } catch (IllegalArgumentException exception) { }
				// Clearing the field stops onDestroy from unregistering a second time.
				finishReceiver = null;
				releaseAndFinish();

				if (KeepScreenOnManager.KEEP_SCREEN_ON_WHILE_STILL_USER_WATCHING.value()) {
					// If we receive SCREEN_OFF intent we turn screen on again for 2 seconds. So if user is really watching
					// screen it will stay on, otherwise it will go off 
					final String intentAction = intent.getAction();
					if (intentAction != null && intentAction.equals(Intent.ACTION_SCREEN_OFF)) {
						DebugUtils.debugLog("WSL SCREEN_ON", "KeepScreenOnActivity.onReceive -> turn screen bright on");
						// This runs after releaseAndFinish, so the same lock is taken again for
						// 2000 ms. onDestroy skips its release because finishReceiver is null by
						// then, so only this timeout ends the hold.
						dimWakeLock.acquire(2000);
					}
				}
			}
		}, filter);
	}

	@Override
	public void onResume() {
		super.onResume();
		DebugUtils.debugLog("WSL SCREEN_ON", "onResume()");
		acquireScreenLock();
	}

	@Override
	protected void onDestroy() {
		// The receiver path has already unregistered and released when this field is null.
		if (finishReceiver != null) {
			unregisterReceiver(finishReceiver);
			finishReceiver = null;
			releaseScreenLock();
		}
		super.onDestroy();
	}

}
