/*
 * Presents a daily blood pressure logging task, with every state drawn from the entry stored for
 * the task's day in the blood pressure log table. A stored entry gives a score of 1, a title
 * showing its systolic and diastolic values, and an intent that opens the input screen in show
 * state. Without one, the score is 0, the title depends on whether the task's day is today, and
 * the screen opens in input state. Each method queries the table again, so nothing about the entry
 * is cached between calls.
 */
package com.lorbebex.noom.trainer.goals.decorator.deprecated;

import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.solveren.system.Clock;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.bloodpressure.BloodPressureInputActivity;
import com.solveren.wlc.bloodpressure.BloodPressureInputFragment;
import com.solveren.wlc.bloodpressure.deprecated.BloodPressureLogTable;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.decorator.TaskWrappingTaskDecorator;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodPressureTask;

import javax.annotation.Nullable;

@Deprecated
public class LogBloodPressureTaskDecorator extends TaskWrappingTaskDecorator<LogBloodPressureTask> {

    public LogBloodPressureTaskDecorator(LogBloodPressureTask task, Context context) {
        super(task, context);
    }

    @Nullable
    private BloodPressureLogEntry getLogEntryForTask() {
        // Matches on the day of the task's time and returns null when that day has no entry.
        return new BloodPressureLogTable(appContext).getEntryByDay(getTask().getTime());
    }

    @Override
    public float computeScore() {
        BloodPressureLogEntry logEntry = getLogEntryForTask();
        // The score is all or nothing: any entry for the day counts as fully done, whatever its
        // values.
        return (logEntry != null) ? 1 : 0;
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(R.string.task_feedback_great_job);
    }

    @Override
    protected String constructTitle() {
        BloodPressureLogEntry logEntry = getLogEntryForTask();
        if (logEntry != null) {
            return appContext.getResources().getString(
                    R.string.blood_pressure_task_title_done,
                    logEntry.getSystolicMMHg(),
                    logEntry.getDiastolicMMHg()
            );
        }

        Clock clock = ContextExtensionsKt.serviceLocator(appContext).clock();
        // Today is judged against the clock from the service locator, so a past unlogged day gets
        // the past-tense title.
        if (DateUtils.isToday(getTime(), clock)) {
            return appContext.getResources().getString(
                    R.string.blood_pressure_task_title_not_done_today);
        } else {
            return appContext.getResources().getString(
                    R.string.blood_pressure_task_title_not_done_past);
        }
    }

    @Override
    public Intent getActionIntent() {
        // The input screen opens on the task's date, and the extra picks show state when an entry
        // exists and input state when it does not.
        return ActivityDataUtils.getActivityStarter(appContext, new Intent(appContext, BloodPressureInputActivity.class))
                .withCurrentDate(task.getTime())
                .getIntent()
                .putExtra(
                        "CURRENT_STATE_KEY",
                        getLogEntryForTask() != null ? BloodPressureInputFragment.State.SHOW : BloodPressureInputFragment.State.INPUT);
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return R.drawable.task_icon_blood_pressure_done;
        } else {
            return R.drawable.task_icon_blood_pressure;
        }
    }

    @Override
    public String getSecondaryText() {
        BloodPressureLogEntry logEntry = getLogEntryForTask();
        // The secondary text is empty when there is no entry or the entry has no heart rate;
        // otherwise the heart rate is formatted into the done string.
        Integer bpm = (logEntry != null) ? logEntry.getHeartRateBPM() : null;
        if (bpm == null) {
            return "";
        }
        return appContext.getResources().getString(R.string.blood_pressure_secondary_task_title_done, bpm);
    }
}
