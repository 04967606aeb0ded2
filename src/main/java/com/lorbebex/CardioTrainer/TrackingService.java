/*
 * Keeps a workout running as a service that is both started and bound. onCreate takes a partial
 * CPU wake lock, shows an ongoing foreground notification, builds the WorkoutManager, lets
 * InterruptedExerciseRestorer resume an interrupted session, and then subscribes to app visibility
 * changes. Clients reach the service through bind, which both starts and binds it, and then
 * through the binder's getService. Start intents carry media key events, which are forwarded to
 * MediaButtonController. When the app's UI is hidden, the service either keeps running behind a
 * notification or stops itself, and onDestroy releases what onCreate set up.
 */
package com.lorbebex.CardioTrainer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.lorbebex.CardioTrainer.memoryleaks.MemoryLeakUtils;
import com.lorbebex.CardioTrainer.tracking.TrackingMapActivity;
import com.lorbebex.CardioTrainer.tracking.restorer.InterruptedExerciseRestorer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.resources.R;

/**
 * This service handles the actual tracking of the current track.
 */
public class TrackingService extends Service implements CardioTrainerApplication.VisibilityChangedListener {
    private static final String LOG_TAG = TrackingService.class.getSimpleName();

    private PowerManager.WakeLock cpuWakeLock = null;
    private NotificationHelper notificationHelper;
    private WorkoutManager workoutManager = null;
    private IBinder mBinder;
		
	/**
     * Convenience method to bind to this service
	 * @param context Context, which is used to bind to the Service
	 * @param connection Callback, which is called when connection to Service succeeds/fails
	 * @return true, if bind succeeded
	 */    
	static boolean bind(final Context context, ServiceConnection connection) {
    	// Starting the service before binding makes it a started service, so it keeps running
    	// after every client unbinds until stopSelf is called; BIND_AUTO_CREATE alone would tie
    	// its lifetime to the bindings.
    	Intent intent = new Intent(context, TrackingService.class);		
		context.startService(intent);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
    
    /**
     * This binder is later returned by {@link #onBind(android.content.Intent)}
     */
    public static class TrackingServiceBinder extends Binder {
    	
    	/**
    	 * Cleared by releaseResources, after which getService returns null, so a client still
    	 * holding the binder no longer reaches the destroyed service.
    	 */
    	private TrackingService trackingService;
    	
    	TrackingServiceBinder(TrackingService trackingService) {
    		this.trackingService = trackingService;
    	}
    	TrackingService getService() {
    		return trackingService;
    	}
    	
    	/**
    	 * make this binder forget about the TrackingService
    	 * should be called from {@link TrackingService#onDestroy()} when all is finished over there
    	 */
    	public void releaseResources() {
    		trackingService = null;
    	}
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugUtils.debugLog(LOG_TAG, "TrackingService.onCreate");

        mBinder = new TrackingServiceBinder(this);

        // Acquire a reference to the system Power Manager        
    	final PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off, so tracking continues; it
        // is held for the whole service life and released only in onDestroy.
        cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOG_TAG);
        cpuWakeLock.acquire();

		// Display a notification about us starting.  We put an icon in the status bar.       
		notificationHelper = new NotificationHelper(getApplicationContext(), R.string.tracking_service_started);		
		notificationHelper.setAsOngoingForegroundServiceEvent(this);
		
		// The WorkoutManager must exist before the restorer runs, since maybeRestoreTracking works
		// on it, and before any start intent reaches handleKeyPress.
		workoutManager = WorkoutManager.createWorkoutManager(getApplicationContext());
		InterruptedExerciseRestorer restorer = new InterruptedExerciseRestorer(getApplicationContext());
		restorer.maybeRestoreTracking(workoutManager);

        // Registered last, once workoutManager is set, because onVisibilityChanged reads it
        // through shouldRunInBackground.
        CardioTrainerApplication.getApplication(this).addVisibilityChangedListener(this);
    }
    
    @Override
    public void onLowMemory() {
    	DebugUtils.debugLog(LOG_TAG, "TrackingService.onLowMemory");
    	super.onLowMemory();
    }
    
    @Override
    public void onStart(Intent intent, int startId) {
    	handleKeyPress(intent);
    }
 
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	// Both start callbacks route to handleKeyPress; onStartCommand does not call super, so
    	// each start intent is handled once.
    	handleKeyPress(intent);
        // START_STICKY asks the system to recreate the service after it is killed, and such
        // restarts can deliver a null intent, which handleKeyPress ignores.
        return START_STICKY;
    }
    
    public void handleKeyPress(Intent intent) {
    	if (intent == null) {
    		// Nothing to handle without an intent
    		return;
    	}
    	DebugUtils.debugLog(LOG_TAG, "handleKeyPress: " + intent);
    	// The key event is read from the standard media-button extra; an intent without that extra
    	// yields a null event.
    	KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    	MediaButtonController.handleKeyPress(event, workoutManager);
    }
    
    public WorkoutManager getWorkoutManager() {
    	return workoutManager;
    } 
    
    @Override
    public void onDestroy() {
    	// Teardown runs roughly in reverse of onCreate: the workout first, then the notification,
    	// the visibility listener and the wake lock, and the binder reference last before the
    	// fields are cleared.
    	workoutManager.releaseResources();

        // stop showing the notification
    	notificationHelper.cancelNotification();
        notificationHelper.releaseResources();
        CardioTrainerApplication.getApplication(this).removeVisibilityChangedListener(this);
        cpuWakeLock.release();

        ((TrackingServiceBinder)mBinder).releaseResources();
        ExerciseHistoryManagerCache.releaseCachedExerciseHistoryManager();

		// Runs after every other release step, since fields such as workoutManager,
		// notificationHelper and cpuWakeLock are still used above.
		MemoryLeakUtils.setAllNonStaticDeclaredFieldsToNull(this);

		DebugUtils.debugLog(LOG_TAG, "TrackingService.onDestroy");
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

	/**
	 * When areVisible is false, the service stays alive behind a notification only if
	 * shouldRunInBackground allows it; otherwise it stops itself. When the UI becomes visible
	 * again, the notification is removed.
	 */
	public void onVisibilityChanged(boolean areVisible) {
		if(!areVisible) {
			if(shouldRunInBackground()) {
				showNotification(getNotificationString());
				DebugUtils.debugLog(LOG_TAG, "showNotification");
			} else {
				DebugUtils.debugLog(LOG_TAG, "stopSelf");
				stopSelf();
			}
		} else {
			notificationHelper.cancelNotification();
			DebugUtils.debugLog(LOG_TAG, "cancelNotification");
		}
	}
	
	private String getNotificationString() {		
		return getString(R.string.noom_tracking_service_nofication_body);
	}
	
	/**
	 * True if any of three conditions holds: autostart is running, the workout is not STOPPED, or
	 * a completed track is waiting. For example, with autostart off, state STOPPED and no
	 * completed track, this returns false, and hiding the app stops the service.
	 */
	public boolean shouldRunInBackground() {
		boolean autoStartIsRunning = workoutManager.getAutostartServiceController().isRunning();
		boolean workoutInProgress = workoutManager.getState() != WorkoutManager.State.STOPPED;
		boolean workoutCompleted = workoutManager.getCompletedTrack() != null;
		
		return autoStartIsRunning || workoutInProgress || workoutCompleted;
	}
	
    private void showNotification(String description) {
        final int icon = R.drawable.notification_icon;        
        
        Intent intent = NoomLauncher.getIntentToLaunchActivity(this.getApplicationContext(), TrackingMapActivity.class, true);
        // SINGLE_TOP lets a tap on the notification reuse the tracking screen if it is already on
        // top, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
        
        notificationHelper.showNotification(getNotificationlabelString(), description, intent, icon);
    }
    
    private String getNotificationlabelString() {	
		return getString(R.string.noom_tracking_service_label);
	}
}
