/*
 * Runs exercise uploads on a background thread for ExerciseSenderService. A public start method
 * records the mode and its inputs in fields and starts a low-priority thread. That thread's run
 * method fetches the cached history manager, uploads through ExerciseChunkUploader, may post a
 * toast, and stops the service. An exercise counts as sent once its send time is above zero, and a
 * successful history upload stores the current time and signed id back into the history. The
 * history helpers rely on fileManager, which is set only during run.
 */
package com.solveren.android.exerciselogging.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.exercise.SignedExerciseId;
import com.solveren.android.exerciselogging.settings.PreferenceUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class ExerciseSender implements Runnable
{
    /**
     * Caps failed attempts across a whole history pass, not per exercise.
     */
    private final static int MAX_NUM_FAILED_UPLOADS = 5;

    public enum SendMode
    {
        SEND_SINGLE_EXERCISE,
        SEND_ALL_EXERCISES,
        SEND_DISCARDED_EXERCISE
    }

    private enum SendReturnCodes
    {
        SEND_SUCCESS,
        NO_NEED_TO_SEND,
        SEND_FAILURE
    }

    private final ExerciseChunkUploader exerciseChunkUploader;
    private ExerciseHistoryManager fileManager;

    /**
     * -1 means no history index was given; run asserts it was set before a single send.
     */
    private int exerciseNum = -1;
    private boolean manualRequest = false;
    private SendMode sendMode = SendMode.SEND_ALL_EXERCISES;
    private Exercise discardedExercise;

    private ExerciseSenderService exerciseSendService = null;

    public ExerciseSender(ExerciseSenderService exerciseSendService)
    {
        this.exerciseSendService = exerciseSendService;
        exerciseChunkUploader = new ExerciseChunkUploader(exerciseSendService.getApplicationContext());
    }

    /**
     * Counts exercises whose send time is zero or less, that is, not yet uploaded.
     */
    private int determineNumberToUpload(ExerciseHistoryManager fileManager)
    {
        int numExercisesInHistory = fileManager.getNumberOfTracks();
        int numberToUpload = 0;

        for (int i = 0; i < numExercisesInHistory; i++)
        {
            if (fileManager.getTimeSent(i) <= 0)
            {
                numberToUpload++;
            }
        }

        return numberToUpload;
    }

    private String getAccessCode(Context exerciseSendService)
    {
        // Falls back to a fixed default access code when none is stored.
        return PreferenceUtils.getAccessCodeWithDefaultValue(exerciseSendService, "n0c0de00");
    }

    /**
     * Send all unsent exercises to the server.
     *
     * @param exerciseSendService - parent service
     * @return true if all exercises were sent
     */
    private boolean sendAllUnsentExercise(ExerciseSenderService exerciseSendService)
    {
        int numberSent = 0;

        // any exercise to be sent?
        int numberToUpload = determineNumberToUpload(fileManager);

        int numberIndex = 0;
        int failedUploads = 0;
        // Each round either moves past an exercise that needs no send, retries the same index
        // after a failure, or restarts at 0 after a success. Sent exercises then return
        // NO_NEED_TO_SEND, so the loop ends by walking off the end or reaching five failures.
        while (numberIndex < fileManager.getNumberOfTracks() && failedUploads < MAX_NUM_FAILED_UPLOADS)
        {
            boolean isManualRequest = false;
            // False lands in forceSending, so exercises that already have a send time are skipped
            // here.
            SendReturnCodes sendResult = sendExerciseFromHistory(exerciseSendService, numberIndex, isManualRequest);
            if (sendResult == SendReturnCodes.SEND_SUCCESS)
            {
                numberIndex = 0; // start over from the first exercise
                numberSent++;
            }
            else if (sendResult == SendReturnCodes.SEND_FAILURE)
            {
                failedUploads++;
                try
                {
                    // Short pause before retrying the same index, which is not advanced on
                    // failure.
                    Thread.sleep(100);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            else if (sendResult == SendReturnCodes.NO_NEED_TO_SEND)
            {
                numberIndex += 1;
            }
        }

        // Succeeds only if every exercise counted at the start was sent; with three unsent, two
        // uploaded and the third failing five times, 2 is compared with 3 and false is returned.
        if (numberSent == numberToUpload)
            return true;

        return false;
    }

    /**
     * Uploads one exercise from the history and records when it was sent.
     *
     * @param context parent service
     * @param exerciseNum index of the exercise in the history
     * @param forceSending send even if the exercise was already sent
     * @return result of the send attempt
     */
    private SendReturnCodes sendExerciseFromHistory(ExerciseSenderService context, int exerciseNum, boolean forceSending)
    {
        SendReturnCodes result = SendReturnCodes.SEND_FAILURE;
        ExerciseInfo exerciseInfo;
        String accessCode = getAccessCode(context);
        boolean isDiscarded = false;

        Exercise exercise;

        try
        {
            exerciseInfo = fileManager.getExerciseInfo(exerciseNum);
            // With forceSending true, an exercise already marked as sent is uploaded again.
            if (!forceSending && exerciseInfo.timeSent > 0)
            {
                return SendReturnCodes.NO_NEED_TO_SEND;
            }

            exercise = fileManager.getExerciseByKey(exerciseInfo.key);
        } catch (ExerciseNotFoundException e)
        {
            e.printStackTrace();
            DebugUtils.assertError();
            // A missing exercise is reported as NO_NEED_TO_SEND, so the history loop moves past it
            // instead of counting a failure.
            return SendReturnCodes.NO_NEED_TO_SEND;
        }

        System.gc();

        // Exercises taken from the history are never flagged as discarded.
        SignedExerciseId signedExerciseId = exerciseChunkUploader.sendExerciseToServer(exercise, accessCode, isDiscarded);
        if (signedExerciseId != null)
        {
            result = SendReturnCodes.SEND_SUCCESS;
            try
            {
                // The send time is stored only on success; if the key cannot be found at this
                // point, the result is still SEND_SUCCESS.
                fileManager.setTimeSentByKey(exerciseInfo.key, System.currentTimeMillis(), signedExerciseId);
            }
            catch (ExerciseNotFoundException e) { }

            DebugUtils.debugLog("ExerciseSender", "Sent Exercise No= " + String.valueOf(exerciseNum) + " key= " + String.valueOf(exerciseInfo.key));
        }
        return result;
    }

    /**
     * Set up and start thread doing send operation.
     */
    private void startSenderThread()
    {
        Thread thread = new Thread(null, this, "ExerciseSender");
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    @Override
    public void run()
    {
        boolean sendResult = false;
        int stringReferenceMessage = 0;
        fileManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(exerciseSendService);
        // Toasts need a thread with a looper, so they are posted to the main thread instead of
        // being shown from this worker.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        switch (sendMode)
        {
            case SEND_ALL_EXERCISES:
                sendResult = sendAllUnsentExercise(exerciseSendService);
                if (!sendResult)
                {
                    // For a full pass only failure is reported; success posts no message.
                    stringReferenceMessage = R.string.msg_tracks_upload_failed;
                }
                break;
            case SEND_SINGLE_EXERCISE:
                DebugUtils.assertTrue(exerciseNum != -1);
                // True forces the upload even if this exercise was sent before.
                SendReturnCodes sendValue = sendExerciseFromHistory(exerciseSendService, exerciseNum, true);
                if (sendValue != SendReturnCodes.SEND_SUCCESS)
                {
                    stringReferenceMessage = R.string.msg_track_upload_failed;
                }
                else
                {
                    stringReferenceMessage = R.string.msg_track_upload_successful;
                }
                break;
            case SEND_DISCARDED_EXERCISE:
                DebugUtils.assertTrue(discardedExercise != null);
                Exercise exercise = discardedExercise;
                if (exercise != null)
                {
                    boolean isDiscarded = true;
                    // The result is ignored and no message is set, so a discarded upload never
                    // shows a toast.
                    exerciseChunkUploader.sendExerciseToServer(exercise, getAccessCode(exerciseSendService), isDiscarded);
                }
                break;
        }

        // notify user on toast at top of screen
        if (manualRequest && stringReferenceMessage != 0)
        {
            mainThreadHandler.post(new ToastRunnable(exerciseSendService.getString(stringReferenceMessage)));
        }

        fileManager = null; // don't keep references to the old instance
        DebugUtils.debugLog("ExerciseSenderService", "stopSelf()");
        // The thread stops the service itself when done, whatever the outcome, which lets
        // onDestroy release the service's wake lock.
        exerciseSendService.stopSelf();
    }

    /**
     * Starts uploading an exercise the user discarded.
     *
     * @param exercise the discarded exercise
     */
    public void startSendingDiscardedExercise(Exercise exercise)
    {
        // manualRequest is left as it was, false on a new sender, so this mode asks for no toast.
        discardedExercise = exercise;
        sendMode = SendMode.SEND_DISCARDED_EXERCISE;
        startSenderThread();
    }

    /**
     * Starts uploading one exercise from the history.
     *
     * @param trackIndex index of the exercise in the history
     */
    public void startSendingSingleExerciseFromHistory(int trackIndex, boolean isManualRequest)
    {
        // These fields are written before the thread starts, so run sees the new values.
        exerciseNum = trackIndex;
        manualRequest = isManualRequest;
        sendMode = SendMode.SEND_SINGLE_EXERCISE;
        startSenderThread();
    }

    /**
     * Starts uploading all unsent exercises in the history.
     */
    public void startSendingTotalHistory(boolean isManualRequest)
    {
        manualRequest = isManualRequest;
        sendMode = SendMode.SEND_ALL_EXERCISES;
        startSenderThread();
    }

    /**
     * Used on UI thread to display toast at top of screen.
     */
    public class ToastRunnable implements Runnable
    {
        private String message = null;

        public ToastRunnable(String message)
        {
            super();
            this.message = message;
        }

        @Override
        public void run()
        {
            // The outer service serves as the toast's context.
            Toast.makeText(exerciseSendService, message, Toast.LENGTH_LONG).show();
        }
    }

}
