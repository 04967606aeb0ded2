/*
 * Android service that takes upload requests as intents and hands each one to a new ExerciseSender
 * running on its own thread. The static helpers build the intents, carrying the send mode as the
 * ordinal of ExerciseSender.SendMode plus a manual-request flag. onStart decodes those extras and
 * calls the matching start method. While a sender runs, isRunning turns further starts into at
 * most a busy toast. A partial wake lock taken in onCreate and released in onDestroy keeps the CPU
 * awake until the sender calls stopSelf.
 */
package com.solveren.android.exerciselogging.upload;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.Toast;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.ipc.ActiveObjectUtils;
import com.lorbebex.resources.R;

public class ExerciseSenderService extends Service
{

    public class TrackSendServiceBinder extends Binder
    {
        /**
         * Package-private accessor that returns this service instance to code that bound to it.
         */
        ExerciseSenderService getService()
        {
            return ExerciseSenderService.this;
        }
    }

    public static final String KEY_AUTO_SEND = "checkbox_auto_send_tracks";
    private static final String SEND_SINGLE_EXERCISE_NUM = "com.lorbebex.CardioTrainer.ExerciseSenderService.SendSingleExerciseIntent";

    private static final String MANUAL_REQUEST = "manualRequest";
    private static final String SEND_MODE_EXTRA = "SEND_MODE";
    private static final String DISCARDED_EXERCISE_EXTRA = "DISCARDED_EXERCISE";

    private NotificationManager nm = null;
    private PowerManager.WakeLock cpuWakeLock = null;
    private boolean isRunning = false;
    private final IBinder mBinder = new TrackSendServiceBinder();

    public static void sendDiscardedExercise (Context context, Exercise exercise)
    {
        // Discarded uploads are never manual, so they produce no toast.
        boolean manualRequest = false;
        Intent intent = new Intent(context, ExerciseSenderService.class);
        intent.putExtra(ExerciseSenderService.MANUAL_REQUEST, manualRequest);
        intent.putExtra(ExerciseSenderService.SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_DISCARDED_EXERCISE.ordinal());
        // The exercise object travels on the intent through ActiveObjectUtils and is read back in
        // startSendingDiscardedExercise.
        ActiveObjectUtils.putActiveObjectExtra(intent, ExerciseSenderService.DISCARDED_EXERCISE_EXTRA, exercise);
        context.startService(intent);
    }
    
    public static void sendSingleExercise(Context context, int trackNum, boolean manualRequest)
    {
        Intent intent = new Intent(context, ExerciseSenderService.class);
        intent.putExtra(ExerciseSenderService.MANUAL_REQUEST, !manualRequest);
        intent.putExtra(ExerciseSenderService.SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_SINGLE_EXERCISE.ordinal());
        intent.putExtra(ExerciseSenderService.SEND_SINGLE_EXERCISE_NUM, trackNum);
        context.startService(intent);
    }
    
    public static void sendTracksIfNecessary(Context context, boolean checkAutoSetting)
    {
    	UserSettings preferences = new UserSettings (context);
    	// With checkAutoSetting true and auto upload off, no intent is sent and nothing happens.
    	if (checkAutoSetting && !preferences.isAutoUploadEnabled())
        {
    		return;
    	}

        Intent intent = new Intent(context, ExerciseSenderService.class);
        // A call that skips the auto setting check counts as a user request, so its result can
        // show a toast.
        intent.putExtra(ExerciseSenderService.MANUAL_REQUEST, !checkAutoSetting);
        intent.putExtra(ExerciseSenderService.SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_ALL_EXERCISES.ordinal());

        context.startService(intent);
    }
    
    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        DebugUtils.debugLog("ExerciseSenderService", "onCreate()");

        // Obtain a CPU wake lock. This prevents sleep while the background task is running.
        PowerManager pMgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        cpuWakeLock = pMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExerciseSenderService");
        // Held from service creation until onDestroy.
        cpuWakeLock.acquire();

        // get notification manager reference
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy()
    {
        // Cancels the notification whose id is R.string.track_upload.
        nm.cancel(R.string.track_upload);
        cpuWakeLock.release();
        DebugUtils.debugLog("ExerciseSenderService", "onDestroy()");
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);

        DebugUtils.debugLog("ExerciseSenderService", "onStart()");
        // A null intent leaves nothing to do, so the service stops at once.
        if (intent == null)
        {
            stopSelf();
            return;
        }

        boolean manualRequest = intent.getBooleanExtra(ExerciseSenderService.MANUAL_REQUEST, false);

        // Only one sender runs per service instance. Starts that arrive while it runs are dropped,
        // with a busy toast only for manual requests.
        if (isRunning)
        {
        	maybeShowFailedToUploadToast(manualRequest);
			return;
        }
        isRunning = true;

        ExerciseSender exerciseSender = new ExerciseSender(this);
        boolean isSuccess = false;


        int sendModeInt = intent.getIntExtra(ExerciseSenderService.SEND_MODE_EXTRA, ExerciseSender.SendMode.SEND_ALL_EXERCISES.ordinal());
        // The ordinal must follow SendMode's declared order, and a value outside it throws
        // ArrayIndexOutOfBoundsException. A missing extra defaults to SEND_ALL_EXERCISES.
        ExerciseSender.SendMode sendMode = ExerciseSender.SendMode.values()[sendModeInt];
            
        switch (sendMode)
        {
        case SEND_ALL_EXERCISES:
            DebugUtils.debugLog("ExerciseSenderService", "SEND_ALL_EXERCISES");
            exerciseSender.startSendingTotalHistory(manualRequest);
            break;

        case SEND_SINGLE_EXERCISE:
            DebugUtils.debugLog("ExerciseSenderService", "SEND_SINGLE_EXERCISE");
            // Without the index extra, the exercise at index 0 is sent.
            exerciseSender.startSendingSingleExerciseFromHistory(intent.getIntExtra(ExerciseSenderService.SEND_SINGLE_EXERCISE_NUM, 0), manualRequest);
            break;

        case SEND_DISCARDED_EXERCISE:
            isSuccess = startSendingDiscardedExercise(intent, exerciseSender);
            if (!isSuccess)
            {
            	// No sender thread started, so nothing else would call stopSelf; the service stops
            	// here instead.
            	stopSelf();
            }
            break;
        }
    }

	private boolean startSendingDiscardedExercise(Intent intent, ExerciseSender exerciseSender)
	{
		// Returns true only when the extra holds a usable exercise and the sender thread has been
		// started.
		if (!ActiveObjectUtils.isActiveObjectExtraInvalid(intent, DISCARDED_EXERCISE_EXTRA))
		{
		    DebugUtils.debugLog("ExerciseSenderService", "SEND_DISCARDED_EXERCISE");
		    exerciseSender.startSendingDiscardedExercise((Exercise) ActiveObjectUtils.getActiveObjectExtra (intent, DISCARDED_EXERCISE_EXTRA));
		    return true;
		}
		else
		{
		    DebugUtils.debugLog("ExerciseSenderService", "ActiveObjectUtils:Error");
		}
		
		return false;
	}

	private void maybeShowFailedToUploadToast(boolean manualRequest)
	{
		DebugUtils.debugLog("ExerciseSenderService", "isRunning->abort");
		// If the operation wasn't manually requested, don't show a toast.
		if (manualRequest)
		{
		    // Shown directly, since onStart runs on the main thread.
		    Toast.makeText(this, getString(R.string.msg_track_upload_busy), Toast.LENGTH_LONG).show();
		}
	}
}
