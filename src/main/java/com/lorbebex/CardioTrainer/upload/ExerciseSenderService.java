/*
 * Android service that hosts exercise uploads: static helpers pack a send mode, a manual-request
 * flag and any mode-specific input into an Intent and start the service, and onStart decodes that
 * Intent and hands the job to a new ExerciseSender on its own thread. A partial wake lock is held
 * from onCreate until onDestroy so the CPU stays awake during the upload. Only one job runs per
 * service instance; a start that arrives while one is running is dropped.
 */
package com.lorbebex.CardioTrainer.upload;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.Toast;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.tracking.map.TrackRenderer;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.ipc.ActiveObjectUtils;
import com.lorbebex.resources.R;

public class ExerciseSenderService extends Service {
	
	public static final String KEY_AUTO_SEND = "checkbox_auto_send_tracks";

	private static final String MANUAL_REQUEST = "manualRequest";
	private static final String SEND_MODE_EXTRA = "SEND_MODE";

	private static final String TAG = "ExerciseSenderService";
	private NotificationManager mNM = null;
	private PowerManager.WakeLock wakeLock = null;
	/**
	 * Set when the first job starts on this instance and checked in onStart to reject overlapping
	 * jobs.
	 */
	private boolean isRunning = false;
	
	private static final String SEND_SINGLE_EXERCISE_NUM="com.lorbebex.CardioTrainer.ExerciseSenderService.SendSingleExerciseIntent";

	private static final String DISCARDED_EXERCISE_EXTRA="DISCARDED_EXERCISE";
		
	public static void sendTracksIfNecessary(Context context, boolean isAutomaticSendRequest) {
		// Automatic requests go ahead only when auto upload is enabled in user settings; manual
		// requests always do.
		boolean sendAllowedFlag = new UserSettings(context).isAutoUploadEnabled() || !isAutomaticSendRequest;
		
		if (sendAllowedFlag) {
			Intent intent = new Intent(context, ExerciseSenderService.class);
			intent.putExtra(MANUAL_REQUEST, !isAutomaticSendRequest);
			// The mode travels as its ordinal and is turned back into the enum in onStart, so the
			// order of the SendMode constants must not change.
			intent.putExtra(SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_ALL_EXERCISES.ordinal());

			context.startService(intent);
		}
	}

	public static void sendSingleExercise(Context context, int exerciseNum, boolean isAutoSendTracksRequest){
		Intent intent = new Intent(context, ExerciseSenderService.class);
		intent.putExtra(MANUAL_REQUEST, !isAutoSendTracksRequest);
		intent.putExtra(SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_SINGLE_EXERCISE.ordinal());
		intent.putExtra(SEND_SINGLE_EXERCISE_NUM, exerciseNum);
		context.startService(intent);

	}

	public static void sendDiscardedExercise(Context context, Exercise discardedExercise){
		Intent intent = new Intent(context, ExerciseSenderService.class);
		intent.putExtra(MANUAL_REQUEST, false);
		intent.putExtra(SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_DISCARDED_EXERCISE.ordinal());
		// The exercise object is handed over through ActiveObjectUtils instead of as a plain
		// extra, and is read back under the same key in startSendingDiscardedExercise.
		ActiveObjectUtils.putActiveObjectExtra(intent, DISCARDED_EXERCISE_EXTRA, discardedExercise);
		context.startService(intent);
	}
	
    public class TrackSendServiceBinder extends Binder {
    	/**
    	 * Lets a component bound in the same process reach this service instance directly.
    	 */
    	ExerciseSenderService getService() {
            return ExerciseSenderService.this;
        }
    }
    
	@Override
	public void onCreate() {
		super.onCreate();
		DebugUtils.debugLog(TAG, "onCreate()");
        PowerManager pm=(PowerManager)getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
		wakeLock.acquire();
		mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		DebugUtils.debugLog(TAG, "onStart()");
		
		// A null Intent carries no job, so the service stops at once.
		if (intent == null) {
			stopSelf();
		} else {
			boolean manualRequest = intent.getBooleanExtra(MANUAL_REQUEST, false);
	        // While an upload is running, a new request is not queued; a manual one only gets a
	        // busy toast.
	        if (isRunning) {
	        	maybeShowFailedToUploadToast(manualRequest);
	        } else {
				isRunning = true;
		        ExerciseSender exerciseSender = new ExerciseSender(this);	        
		        int sendModeInt = intent.getIntExtra(SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_ALL_EXERCISES.ordinal());
		        ExerciseSender.SendMode sendMode = ExerciseSender.SendMode.values()[sendModeInt];
		        switch(sendMode) {
					case SEND_ALL_EXERCISES:
						DebugUtils.debugLog(TAG, "SEND_ALL_EXERCISES");
						exerciseSender.startSendingTotalHistory(manualRequest);
						break;
		
					case SEND_SINGLE_EXERCISE:
						DebugUtils.debugLog(TAG, "SEND_SINGLE_EXERCISE");
						// A missing index defaults to exercise 0.
						int exerciseNum = intent.getIntExtra(SEND_SINGLE_EXERCISE_NUM, 0);
						exerciseSender.startSendingSingleExerciseFromHistory(exerciseNum, manualRequest);
						break;
		
					case SEND_DISCARDED_EXERCISE:
						boolean hasStarted = startSendingDiscardedExercise(intent, exerciseSender);
						// If the exercise extra cannot be read, no thread was started, so nothing
						// else would stop the service.
						if (!hasStarted) {
							stopSelf();
						}
						break;
		
		 		}
			}
		}
	}

	private boolean startSendingDiscardedExercise(Intent intent, ExerciseSender exerciseSender) {
		boolean hasStarted = false;
		
		if (!ActiveObjectUtils.isActiveObjectExtraInvalid(intent, DISCARDED_EXERCISE_EXTRA)) {
			DebugUtils.debugLog(TAG, "SEND_DISCARDED_EXERCISE");
			Exercise discardedExercise = (Exercise) ActiveObjectUtils.getActiveObjectExtra(intent, DISCARDED_EXERCISE_EXTRA);
			exerciseSender.startSendingDiscardedExercise(discardedExercise);
			hasStarted = true;
		} else {
			DebugUtils.debugLog(TAG, "ActiveObjectUtils:Error");
		}
		return hasStarted;
	}

	private void maybeShowFailedToUploadToast(boolean manualRequest) {
		DebugUtils.debugLog(TAG, "isRunning->abort");
		if (manualRequest)
			Toast.makeText(this, getString(R.string.msg_track_upload_busy), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onDestroy() {
		// Removes the upload-progress notification, which showNotification posts under the same
		// id.
		mNM.cancel(R.string.track_upload);
		wakeLock.release();
		DebugUtils.debugLog(TAG, "onDestroy()");
	}
	
	public void showNotification(int counter, int total) {
		// Example: counter 3 and total 5 give the text "3 of 5 tracks uploaded."
		CharSequence text = counter + " of " + total + " tracks uploaded." ;
		Notification notification = new Notification(R.drawable.default_notification_icon_shared, text, System.currentTimeMillis());
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, TrackRenderer.class), 0);
		notification.setLatestEventInfo(this, getText(R.string.tracking_service_label), text, contentIntent);
        mNM.notify(R.string.track_upload, notification);

	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	private final IBinder mBinder = new TrackSendServiceBinder();
	
	
}
