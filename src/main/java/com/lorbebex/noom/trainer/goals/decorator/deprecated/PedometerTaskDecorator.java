/*
 * Presents a daily step goal whose score is the step count recorded for the task's date divided by
 * the target. computeScore writes that count into the wrapped task, and the feedback text,
 * progress and step getter read it back from there. Any day other than today counts as done, and
 * tapping it shows a dialog instead of opening the pedometer screen.
 */
package com.lorbebex.noom.trainer.goals.decorator.deprecated;

import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.CalendarExtensionsKt;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ranges.RangeExtensionsKt;
import com.solveren.wlc.pedometer.PedometerActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.DayOfTrainingUtils;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.goals.decorator.TaskWrappingTaskDecorator;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;

@Deprecated
public class PedometerTaskDecorator extends TaskWrappingTaskDecorator<PedometerTask> {

    /**
     * Read once at construction and used by every today check in this class.
     */
    private final Clock clock;

    public PedometerTaskDecorator(PedometerTask task, Context context) {
        super(task, context);
        clock = ContextExtensionsKt.serviceLocator(context).clock();
    }

    private int getStepCount() {
        // Asks for the single daily step record within a closed range holding only the task's
        // local date, and uses 0 when none is stored.
        DailyStepAction action = ContextExtensionsKt.serviceLocator(appContext).actionRepo().getOneBlocking(DailyStepAction.class, RangeExtensionsKt.closedRangeOf(CalendarExtensionsKt.asLocalDate(getTime())));

        return action != null ? action.getSteps() : 0;
    }

    private boolean isOnFirstDay() {
        // The first day is the one where the number of days since training start is zero.
        return DayOfTrainingUtils.getNumberOfDaysSinceStartOfTraining(appContext, getTime()) == 0;
    }

    @Override
    public float computeScore() {
        // Feedback text and progress read the count stored here, so they reflect the value from
        // the last score computation.
        task.setActualSteps(getStepCount());

        // A zero target returns 0 to avoid division by zero; otherwise 4500 steps against 6000
        // gives 0.75, and 9000 gives 1.5, since the ratio is not capped.
        if (task.getTargetSteps() == 0) {
            return 0;
        } else {
            return (float) task.getActualSteps() / task.getTargetSteps();
        }
    }

    @Override
    protected String constructFeedbackText() {
        // The first-day message takes priority over any step count; after that, below target shows
        // actual and target, and otherwise shows the surplus, for example 7200 - 6000 = 1200.
        if (isOnFirstDay()) {
            return appContext.getResources().getString(R.string.pedometer_first_day_trainer_message);
        } else if (task.getActualSteps() < task.getTargetSteps()) {
            return String.format(appContext.getResources()
                            .getString(R.string.noomwalk_bubble_msg1),
                    task.getActualSteps(), task.getTargetSteps());
        } else {
            return String.format(appContext.getResources()
                            .getString(R.string.noomwalk_bubble_msg2),
                    (task.getActualSteps() - task.getTargetSteps()));
        }
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(R.string.walk_goal_text, task.getTargetSteps());
    }

    @Override
    public void doAction(Context context) {
        // For a past day the dialog is shown and super.doAction is skipped, so the pedometer
        // screen does not open.
        if (!DateUtils.isToday(getTime(), clock)) {
            SimpleDialog.Companion.createSimpleDialog(context)
                .withTitle(R.string.past_pedometer_day_title)
                .withText(R.string.past_pedometer_day_text)
                .withPositiveButton(R.string.past_pedometer_day_button)
                .show();
            return;
        }
        super.doAction(context);
    }

    @Override
    public Intent getActionIntent() {
        return NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(appContext, PedometerActivity.class);
    }

    public int getActualSteps() {
        return task.getActualSteps();
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return R.drawable.task_icon_pedometer_done;
        } else {
            return R.drawable.task_icon_pedometer;
        }
    }

    @Override
    public int getProgress() {
        // Progress is the raw step count, not a percentage of the target.
        return getActualSteps();
    }

    // If we want to show some sort of a progress bar underneath the Task's title:
    @Override
    public int getProgressBarMessageId() {
        return R.string.walk_goal_step_count;
    }

    public int getTargetSteps() {
        return task.getTargetSteps();
    }

    @Override
    public boolean isDone() {
        // Past days report done whatever their score; only today depends on the computed score.
        return !DateUtils.isToday(getTime(), clock) || super.isDone();
    }

    public void setTargetSteps(int targetSteps) {
        task.setTargetSteps(targetSteps);
    }

    // If we want to show some sort of a progress bar underneath the Task's title:
    @Override
    public boolean showProgressBar() {
        return true;
    }
}
