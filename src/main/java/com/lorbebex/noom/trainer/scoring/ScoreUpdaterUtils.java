/*
 * Recomputes the scores of the day's tasks and writes to the task repo only those whose score
 * changed. It can run synchronously or through an async task that notifies a listener when done.
 */
package com.lorbebex.noom.trainer.scoring;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

public class ScoreUpdaterUtils {
    static void updateAndStoreScore(Context context, DailyTasks dailyTasks) {
        computeAndStoreScore(context, dailyTasks);
    }

    private static void computeAndStoreScore(Context context, DailyTasks dailyTasks) {
        // Scores must be refreshed before the comparison below, or stale values would be compared
        // against the cache.
        dailyTasks.updateScores();
        TaskRepo taskRepo = ContextExtensionsKt.serviceLocator(context).taskRepo();
        for (TaskDecorator task : dailyTasks.getAllTasks()) {
            // Tasks not kept in the task table have nothing to compare or store.
            if (!task.usesTaskTableStorage()) {
                continue;
            }
            TaskDecorator cachedTask = taskRepo.getTaskByUuidBlocking(task.getUuid());
            // Stores when there is no cached copy or the scores differ by more than 0.001. For
            // example, 0.5 against a cached 0.5004 is skipped, and 0.5 against 0.502 is written.
            if (cachedTask != null && !(Math.abs(task.getScore() - cachedTask.getScore()) > 0.001f)) {
                continue;
            }
            taskRepo.storeBlocking(task);
        }
    }

    /**
     * The blocking repo work runs in performInBackground, and the listener is called from
     * onPostExecute after it returns. scoreUpdateListener must not be null.
     */
    public static void updateAndStoreScoreAsync(final Context appContext, final DailyTasks dailyTasks, final ScoreUpdateListener scoreUpdateListener) {
        new NoomAsyncTask<Void, Void, Void>(appContext) {
            @Override
            protected Void performInBackground(Void... voids) {
                ScoreUpdaterUtils.updateAndStoreScore(appContext, dailyTasks);
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                scoreUpdateListener.onScoreUpdateFinished();
            }
        }.execute();
    }

    public interface ScoreUpdateListener {
        void onScoreUpdateFinished();
    }
}
