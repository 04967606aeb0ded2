/*
 * Asks the user to confirm deleting one exercise or the whole history, then performs the deletion
 * and refreshes everything that depends on the history. A non-negative exercise number deletes the
 * exercise at that position, and -1 clears all exercises and their exercise tasks. After either
 * delete it notifies the history cache, the activity, the last-7-days notification and a
 * broadcast, in that order. It can then finish the calling activity.
 */
package com.solveren.android.exerciselogging.history;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.exercise.contentprovider.ExerciseInfoChangedBroadcaster;
import com.solveren.android.tasks.ExerciseTaskUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;

public class DeleteConfirmationHelper implements DialogInterface.OnClickListener
{
    SimpleDialog dialog;
    /**
     * Holds the value from the constructor: a list position (0 or more), or -1 for all exercises.
     */
    private int exerciseNum = Integer.MIN_VALUE;
    private boolean finishCaller;
    private Activity activity;

    /**
     * dialogMessageTextId is a string resource for the body text; this object is the click
     * listener for both buttons.
     */
    public DeleteConfirmationHelper(Activity activity, int exerciseNum, boolean finishCaller, int dialogMessageTextId)
    {
        this.activity = activity;
        this.exerciseNum = exerciseNum;
        this.finishCaller = finishCaller;
        dialog = SimpleDialog.Companion.createSimpleDialog(activity, false)
                .withTitle(R.string.msg_delete_exercise_headline)
                .withText(dialogMessageTextId)
                .withPositiveButton(R.string.simple_dialog_ok)
                .withOnClickListener(this)
                .withNegativeButton(R.string.simple_dialog_cancel);
    }

    public void show()
    {
        dialog.show();
    }

    /**
     * Any exercise number other than -1 or 0 and above only hits the debug assert, yet the
     * notifications below still run.
     */
    private void deleteOneOrAllTacks() throws ExerciseNotFoundException
    {
        Context applicationContext = activity.getApplicationContext();
        if (exerciseNum >= 0) {
            ExerciseHistoryManager trackHistoryManager = getTrackHistoryManager();
            // Fetched before removal because removing shifts later positions. The removed object
            // is still needed for its task and its start date.
            Exercise exerciseToRemove = trackHistoryManager.getTrackAtPosition(exerciseNum);
            trackHistoryManager.removeTrackAtPosition(exerciseNum);
            ExerciseTaskUtils.maybeDeleteExerciseAsTask(applicationContext, exerciseToRemove);

            // The deleted exercise no longer counts for its day, so recompute that day's calorie budget.
            CalorieBudgetUtilsKt.updateCalorieBudget(activity,
                    DateUtils.getLocalDateFromTimeInMillis(exerciseToRemove.getStartTime()));
        } else if (exerciseNum == -1) {
            // Clearing the history also deletes every extra task of the exercise type, so no
            // exercise tasks remain.
            getTrackHistoryManager().clearExerciseHistory();
            TasksTable tasksTable = TasksTable.getInstance(applicationContext);
            tasksTable.deleteAllExtraTasksOfType(Task.TaskType.DO_EXERCISE);
        } else {
            DebugUtils.assertError();
        }

        // The cache is marked changed before the activity and notification refresh, so they read
        // the updated history.
        ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
        activity.onContentChanged();

        Last7DaysNotificationManager.showOrUpdateNotification(activity);
        ExerciseInfoChangedBroadcaster.onExerciseInfoChanged(activity);
    }

    /**
     * Protected so a subclass can supply a different history manager.
     */
    protected ExerciseHistoryManager getTrackHistoryManager()
    {
        return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Dismissed before the button check, so cancel and OK both close the dialog.
        dialog.dismiss();
        if (which != DialogInterface.BUTTON_POSITIVE)
            return;

        DebugUtils.debugLog("HistoryActivity", "Removing Exercise No." + exerciseNum);
        // A missing exercise is only logged; the caller is still finished below.
        try {
            deleteOneOrAllTacks();
        } catch (ExerciseNotFoundException e) {
            Log.e("HistoryActivity", e.getMessage());
        }
        if (finishCaller) {
            activity.finish();
        }
    }

    /**
     * Uses the default message that asks about deleting the current track.
     */
    public static void showDeleteExerciseDialog(Activity activity, int exerciseNum, boolean finishCaller) {
        new DeleteConfirmationHelper(activity, exerciseNum, finishCaller, R.string.msg_delete_current_track_confirmation).show();
    }
}
