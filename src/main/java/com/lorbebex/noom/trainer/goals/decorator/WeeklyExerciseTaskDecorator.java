/*
 * Tracks progress toward a weekly exercise-minute target for one day and presents it as a task
 * with a progress bar. Minutes come from the cached ExerciseHistoryManager, summed from the
 * training-week start given by NoomTrainerSettings up to the decorated date. That sum divided by
 * the target is the score, and the same minutes drive the progress bar, the title and the icon.
 * The action opens a modal weekly exercise summary that carries the target and the date.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.exercise.WeeklyExerciseSummaryFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import java.time.LocalDate;

public class WeeklyExerciseTaskDecorator extends TaskDecorator {

    /**
     * Generated once per class load and shared through WEEKLY_EXERCISE_TASK, so every decorator
     * reports the same task id within a process.
     */
    private final static UUID EXERCISE_TASK_UUID = UUID.randomUUID();
    private final static Task WEEKLY_EXERCISE_TASK = new Task() {
        @Override
        public TaskType getType() {
            return TaskType.WEEKLY_EXERCISE;
        }

        @Override
        public UUID getUuid() {
            return EXERCISE_TASK_UUID;
        }

        @Override
        public boolean isDone() {
            // Done once the score reaches 1, meaning the week's minutes meet or exceed the target.
            return getScore() >= 1;
        }
    };

    private Calendar date;
    private ExerciseHistoryManager exerciseHistoryManager;
    private int targetExerciseMinutes;
    private NoomTrainerSettings noomTrainerSettings;

    public WeeklyExerciseTaskDecorator(Context context, Calendar currentDate, int weeklyExerciseTarget) {
        super(context);
        date = currentDate;
        exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        targetExerciseMinutes = weeklyExerciseTarget;
        noomTrainerSettings = new NoomTrainerSettings(context);
        // Kept after the field assignments, so any score computation it triggers reads the history
        // manager, target and date already set above.
        updateScore();
    }

    @Override
    public float computeScore() {
        // The cast comes before the division, so the ratio keeps its fraction: 90 of 150 minutes
        // gives 0.6, and 180 gives 1.2, since nothing caps it. A target of 0 yields Infinity, or
        // NaN when no minutes were logged.
        return ((float) getMinutesExercisedSoFar() / getTargetExerciseMinutes());
    }

    @Override
    protected String constructFeedbackText() {
        Resources resources = appContext.getResources();
        return resources.getString(R.string.task_feedback_great_job);
    }

    @Override
    protected String constructTitle() {
        String title;
        // When not done, one of four texts is chosen: today with or without minutes, or a past day
        // named by its full weekday in the default locale. For example, 20 minutes on a past
        // Tuesday uses past_something with 20 and Tuesday. Whether the date is today is judged
        // against the service locator's clock.
        if (isDone()) {
            title = appContext.getString(R.string.weekly_exercise_task_title_done);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
            int minutesExercisedToday = getMinutesExercisedToday();
            String dayName = dateFormat.format(date.getTime());
            if (DateUtils.isToday(date, ContextExtensionsKt.serviceLocator(appContext).clock())) {
                if (minutesExercisedToday > 0) {
                    title = appContext.getString(R.string.weekly_exercise_task_title_today_something, minutesExercisedToday);
                } else {
                    title = appContext.getString(R.string.weekly_exercise_task_title_today_nothing);
                }
            } else {
                if (minutesExercisedToday > 0) {
                    title = appContext.getString(R.string.weekly_exercise_task_title_past_something, minutesExercisedToday, dayName);
                } else {
                    title = appContext.getString(R.string.weekly_exercise_task_title_past_nothing, dayName);
                }
            }
        }
        return title;
    }

    @Override
    public Intent getActionIntent() {
        // The target travels as an intent extra and the date through the activity starter, so the
        // summary screen receives both.
        Intent modalCardIntent = SimpleModalCardActivity.getIntentToStartActivity(
                appContext, WeeklyExerciseSummaryFragment.class)
                .putExtra("INTENT_EXTRA_WEEKLY_EXERCISE_MINUTES_TARGET", targetExerciseMinutes);
        return ActivityDataUtils.getActivityStarter(appContext, modalCardIntent)
                .withCurrentDate(date).getIntent();
    }

    @Override
    public LocalDate getDate() {
        return DateUtils.getLocalDateFromCalendar(date);
    }

    @Override
    @DrawableRes
    public int getIconResId() {
        return isDone() ? R.drawable.task_icon_exercise_done : R.drawable.task_icon_exercise;
    }

    @Override
    public int getMaxProgress() {
        // Progress and max are both counted in minutes, so progress can exceed the max once the
        // target is passed.
        return getTargetExerciseMinutes();
    }

    public int getMinutesExercisedSoFar() {
        // The range runs from the training-week start computed for this date up to the date
        // itself.
        return exerciseHistoryManager.getMinutesExercisedForDateRange(getStartTime(), getTime());
    }

    public int getMinutesExercisedToday() {
        return exerciseHistoryManager.getMinutesExercisedForDate(getTime());
    }

    @Override
    public int getProgress() {
        return getMinutesExercisedSoFar();
    }

    @Override
    public String getSecondaryText() {
        return appContext.getString(R.string.weekly_exercise_target_min, getTargetExerciseMinutes());
    }

    public Calendar getStartTime() {
        return noomTrainerSettings.getStartOfTrainingWeek(getTime());
    }

    public int getTargetExerciseMinutes() {
        return targetExerciseMinutes;
    }

    @Override
    public Task getTask() {
        return WEEKLY_EXERCISE_TASK;
    }

    @Override
    public Calendar getTime() {
        return date;
    }

    @Override
    @StringRes
    public int getProgressBarMessageId() {
        return R.string.weekly_exercise_progress_message;
    }

    @Override
    public boolean showProgressBar() {
        return true;
    }

    @Override
    public boolean usesTaskTableStorage() {
        return false;
    }

}
