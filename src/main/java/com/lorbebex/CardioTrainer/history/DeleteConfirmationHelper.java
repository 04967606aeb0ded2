/*
 * Asks the user to confirm deleting one exercise or the whole exercise history, then performs the
 * deletion and refreshes the state that depends on it. The constructor builds an OK/Cancel dialog
 * whose clicks come back to this object's onClick, and show() displays it. On OK, the deletion
 * runs, a not-found error is logged rather than thrown, and the calling activity is optionally
 * finished. The exercise number picks the branch: a non-negative value removes the track at that
 * position, -1 clears everything including extra exercise tasks, and any other value trips a debug
 * assertion. Afterwards the history cache, the activity content, a notification, listeners of
 * exercise info and the calorie budget are all refreshed.
 */
package com.lorbebex.CardioTrainer.history;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.solveren.android.foodlogging.userprofiles.CalorieBudgetUpdater;
import com.solveren.android.exerciselogging.exercise.contentprovider.ExerciseInfoChangedBroadcaster;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.solveren.android.tasks.ExerciseTaskUtils;
import com.lorbebex.resources.R;

public class DeleteConfirmationHelper implements DialogInterface.OnClickListener {
    /**
     * Position in the history of the exercise to delete, or -1 for all; the constructor always
     * replaces the MIN_VALUE default.
     */
    private int exerciseNum = Integer.MIN_VALUE;
    private Activity activity;
    private boolean finishCaller;

    SimpleDialog dialog;

    public DeleteConfirmationHelper(Activity activity, int exerciseNum, boolean finishCaller, int deleteMessageId) {
        this.activity = activity;
        this.exerciseNum = exerciseNum;
        this.finishCaller = finishCaller;
        dialog = SimpleDialog.Companion.createSimpleDialog(activity)
                .withTitle(R.string.msg_delete_exercise_headline)
                .withText(deleteMessageId)
                .withPositiveButton(R.string.simple_dialog_ok)
                .withOnClickListener(this)
                .withNegativeButton(R.string.simple_dialog_cancel);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // Only the positive button deletes; Cancel just dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DebugUtils.debugLog("HistoryActivity", "Removing Exercise No." + exerciseNum);
            try {
                deleteOneOrAllTacks();
            } catch (ExerciseNotFoundException e) {
                // The error is only logged, so the caller is still finished below even though
                // nothing was removed.
                Log.e("HistoryActivity", e.getMessage());
            }
            
            if (finishCaller){
                activity.finish();
            }
        	
        }
    }
    
    private void deleteOneOrAllTacks() throws ExerciseNotFoundException {
    	Context appContext = activity.getApplicationContext();
    	if (exerciseNum >= 0) {
    		ExerciseHistoryManager ehm = getTrackHistoryManager();
    		// The exercise is read before removal so it is still at hand for the task cleanup that
    		// follows.
    		Exercise exercise = ehm.getTrackAtPosition(exerciseNum);
    		ehm.removeTrackAtPosition(exerciseNum);
    		ExerciseTaskUtils.maybeDeleteExerciseAsTask(appContext, exercise);
    	} else if (exerciseNum == -1) {
            // in this case, all tracks must be deleted
        	getTrackHistoryManager().clearExerciseHistory();
        	TasksTable.getInstance(appContext).deleteAllExtraTasksOfType(Task.TaskType.DO_EXERCISE);
        } else {
            DebugUtils.assertError();
        }
        // These refreshes run after either delete branch so cached history, the screen and derived
        // data stop showing the removed exercises.
        ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
        activity.onContentChanged();
        Last7DaysNotificationManager.showOrUpdateNotification(activity);
        ExerciseInfoChangedBroadcaster.onExerciseInfoChanged(activity);
        CalorieBudgetUpdater.update(activity);
    }

    /**
     * Convenience entry point that uses the single-track confirmation message; callers passing -1
     * still get this message.
     */
    public static void showDeleteExerciseDialog(Activity activity, int exerciseNum, boolean finishCaller) {
        new DeleteConfirmationHelper(activity, exerciseNum, finishCaller, R.string.msg_delete_current_track_confirmation).show();
    }

    /**
     * Goes through the per-activity cache instead of building a fresh manager, so the removal acts
     * on the same history the cache hands out.
     */
    protected ExerciseHistoryManager getTrackHistoryManager() {
		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(activity);
	}
}
