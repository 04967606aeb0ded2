/*
 * Keeps an Android service started and bound while a workout is tracked. On creation it holds a
 * partial CPU wake lock, marks its notification helper as a foreground service event, builds a
 * WorkoutManager and asks an InterruptedExerciseRestorer to restore tracking into it. It then
 * follows app visibility changes and either posts an ongoing notification, stops itself when
 * shouldRunInBackground finds nothing to keep, or cancels the notification. Clients reach the
 * instance through bind and the TrackingServiceBinder. onDestroy releases each resource and then
 * clears the service's own fields.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.solveren.android.common.ApplicationForegroundUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.tracking.restorer.InterruptedExerciseRestorer;
import com.solveren.android.exerciselogging.uiutils.memoryleaks.MemoryLeakUtils;
import com.solveren.util.MixpanelNotificationUtilKt;
import com.solveren.util.NotificationType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.resources.R;

public class TrackingService extends Service implements ApplicationForegroundUtils.VisibilityChangedListener {
	private static final String LOG_TAG = TrackingService.class.getSimpleName();

	/**
	 * Created in onCreate and handed to every client by onBind; onDestroy detaches it from this
	 * service.
	 */
	private IBinder mBinder;
	/**
	 * A partial wake lock keeps the CPU running while the screen is off, so tracking continues; it
	 * is held from onCreate until onDestroy.
	 */
	private PowerManager.WakeLock cpuWakeLock = null;
	
	private NotificationHelper notificationHelper;
	private WorkoutManager workoutManager = null;
	
	/**
	 * Starting before binding makes the service a started service, so it keeps running after every
	 * client unbinds until stopSelf is called; the returned value is the bindService result, and
	 * false means no binding was made.
	 */
	static boolean bind(Context context, ServiceConnection trackingServiceConnection) {
		Intent serviceIntent = new Intent(context, TrackingService.class);
		context.startService(serviceIntent);
		return context.bindService(serviceIntent, trackingServiceConnection, Context.BIND_AUTO_CREATE);
	}
	
	private String getNotificationString() {
		return getString(R.string.noom_tracking_service_nofication_body);
	}

	private String getNotificationlabelString() {
		return getString(R.string.noom_tracking_service_label);
	}

	private void showNotification(String notificationString) {
		Intent intent = NoomLauncher.getIntentToLaunchActivity(this.getApplicationContext(), TrackingMapActivity.class, true);
		// SINGLE_TOP makes a tap on the notification reuse the map activity when it is already on
		// top instead of stacking a second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		MixpanelNotificationUtilKt.sendNotificationShownEvent(NotificationType.EXERCISE_TRACKING);
		notificationHelper.showNotification(getNotificationlabelString(), notificationString, intent, R.drawable.notification_icon);
	}

	public WorkoutManager getWorkoutManager() {
		return workoutManager;
	}

	/**
	 * A null intent returns early; Android passes null to onStartCommand when it recreates a
	 * sticky service after killing its process.
	 */
	public void handleKeyPress(Intent intent) {
		if (intent == null) {
			return;
		}
		
		DebugUtils.debugLog(LOG_TAG, "handleKeyPress: " + intent);
		KeyEvent ke = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
	
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		DebugUtils.debugLog("TrackingService", "TrackingService.onCreate");
		this.mBinder = new TrackingServiceBinder(this);

		//make sure that the tracking is not stopped due to low power mode.
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TrackingService");
		// Acquired with no timeout, so only the release in onDestroy frees it.
		cpuWakeLock.acquire();
		notificationHelper = new NotificationHelper(getApplicationContext(), R.string.tracking_service_started);
		notificationHelper.setAsOngoingForegroundServiceEvent(this);

		// The manager must exist before the restorer below, which restores an interrupted exercise
		// into it.
		workoutManager = WorkoutManager.createWorkoutManager(this.getApplicationContext());

		new InterruptedExerciseRestorer(this.getApplicationContext()).maybeRestoreTracking(workoutManager);

		// Registered last, once notificationHelper and workoutManager exist, because the
		// visibility callback uses both; onDestroy removes it.
		ApplicationForegroundUtils.addVisibilityChangedListener(this);
	}
	
	@Override
	public void onDestroy() {
		workoutManager.releaseResources();

		//cancel the notifications
		notificationHelper.cancelNotification();
		notificationHelper.releaseResources();

		ApplicationForegroundUtils.removeVisibilityChangedListener(this);

		cpuWakeLock.release();

		((TrackingService.TrackingServiceBinder) mBinder).releaseResources();
		ExerciseHistoryManagerCache.releaseCachedExerciseHistoryManager();

		// Manually release the references held by this service to avoid memory leaks.
        MemoryLeakUtils.setAllNonStaticDeclaredFieldsToNull(this);
        
		DebugUtils.debugLog("TrackingService", "TrackingService.onDestroy");
	}
		
	@Override
	public void onLowMemory() {
		DebugUtils.debugLog("TrackingService", "TrackingService.onLowMemory");
		super.onLowMemory();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		handleKeyPress(intent);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleKeyPress(intent);
		// START_STICKY has Android recreate the service after its process is killed, then call
		// this method with a null intent.
		return START_STICKY;
	}

	@Override
	public void onVisibilityChanged(boolean wasVisibleLastTime) {
		// When the flag is false the service either shows its notification or stops itself; when
		// it is true any shown notification is cancelled.
		if (!wasVisibleLastTime) {
			if (shouldRunInBackground()) {
				showNotification(getNotificationString());
				DebugUtils.debugLog("TrackingService", "showNotification");
			} else {
				DebugUtils.debugLog("TrackingService", "stopSelf");
				// stopSelf ends the started state; Android calls onDestroy only once no client
				// remains bound.
				stopSelf();
			}
		} else {
			notificationHelper.cancelNotification();
			DebugUtils.debugLog("TrackingService", "cancelNotification");
		}
	}

	/**
	 * True when any one of three holds: the autostart controller is running, the workout state is
	 * not STOPPED, or a completed track is still held. For example, a stopped workout that still
	 * has a completed track returns true, so the service stays alive.
	 */
	public boolean shouldRunInBackground() {
		boolean autoStartMode = workoutManager.getAutostartServiceController().isRunning();
		boolean trackingRunning = workoutManager.getState() != WorkoutManager.State.STOPPED;
		boolean completedTrack = workoutManager.getCompletedTrack() != null;
		return autoStartMode || trackingRunning || completedTrack;
	}

	/**
	 * Being a static nested class, it holds the service only through this explicit field, which
	 * releaseResources can clear.
	 */
	static public class TrackingServiceBinder extends Binder {
		private TrackingService trackingService;

		TrackingServiceBinder(TrackingService service) {
			trackingService = service;
		}

		TrackingService getService() {
			return trackingService;
		}

		public void releaseResources() {
			this.trackingService = null;
		}
	}
}
