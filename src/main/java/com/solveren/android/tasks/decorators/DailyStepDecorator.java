/*
 * Daily step-goal task comparing the action's step count, or 0 when there is none, with a target
 * taken from the assignment or from pedometer settings. The same two numbers drive the progress
 * bar, the title and the feedback text. isDone replaces the base score check: past days are always
 * done, and today is done once the target is met.
 */
package com.solveren.android.tasks.decorators;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.pedometer.PedometerActivity;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.DayOfTrainingUtils;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;

import java.util.Calendar;

import javax.annotation.Nonnull;

public class DailyStepDecorator extends BaseActionAssignmentDecorator<DailyStepAction, DailyStepAssignment> {

  public DailyStepDecorator(@Nonnull Context context, @Nonnull DailyStepAction action) {
    super(context, action);
  }

  public DailyStepDecorator(@Nonnull Context context, @Nonnull DailyStepAssignment assignment) {
    super(context, assignment);
  }

  private boolean isOnFirstDay() {
    Calendar calendar = DateUtils.getCalendarFromLocalDate(getDate());
    // Day 0 is the first day of training, which gets its own feedback.
    int daysSinceStartOfTraining = DayOfTrainingUtils.getNumberOfDaysSinceStartOfTraining(appContext, calendar);
    return daysSinceStartOfTraining == 0;
  }

  @Override
  protected String constructFeedbackText() {
    String feedback;

    // The first-day message wins over any step comparison.
    if (isOnFirstDay()) {
      feedback = appContext.getResources().getString(R.string.pedometer_first_day_trainer_message);
    } else if (getActualSteps() < getTargetSteps()) {
      // Example: 3000 steps against a 5000 target formats the first message with 3000 and 5000,
      // while 6500 steps formats the second with the surplus, 1500.
      feedback = String.format(appContext.getResources().getString(R.string.noomwalk_bubble_msg1), getActualSteps(), getTargetSteps());
    } else {
      feedback = String.format(appContext.getResources().getString(R.string.noomwalk_bubble_msg2), getActualSteps() - getTargetSteps());
    }

    return feedback;
  }

  @Override
  protected String constructTitle() {
    return appContext.getString(R.string.walk_goal_text, getTargetSteps());
  }

  @Override
  public Intent getActionIntent() {
    Intent intent = NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(appContext,
        PedometerActivity.class);
    intent.putExtra(PedometerActivity.INTENT_EXTRA_STEPS_DATE, getDate());
    return intent;
  }

  public int getActualSteps() {
    // Without an action the count is 0, so today's task stays not done until steps are logged.
    return action != null ? action.getSteps() : 0;
  }

  @Override
  public int getIconResId() {
    if (isDone()) {
      return R.drawable.task_icon_pedometer_done;
    }

    return R.drawable.task_icon_pedometer;
  }

  @Override
  public int getMaxProgress() {
    return getTargetSteps();
  }

  @Override
  public int getProgress() {
    return getActualSteps();
  }

  @Override
  public int getProgressBarMessageId() {
    return R.string.walk_goal_step_count;
  }

  @Override
  public String getSecondaryText() {
    return DailyStepUtils.getStepSourceNameFromAction(appContext, action);
  }

  public int getTargetSteps() {
    if (assignment != null) {
      return assignment.getTargetSteps();
    } else {
      // Action-only tasks fall back to the pedometer target stored in settings.
      return SettingsTableHelper.getPedometerTargetSteps(appContext);
    }
  }

  @Override
  public boolean isDone() {
    // Daily step tasks for past days always get marked as done.
    if (!DateUtils.isToday(getDate(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
      return true;
    }

    // Today's task is done once the target step count is reached.
    return getActualSteps() >= getTargetSteps();
  }

  @Override
  public boolean shouldBeAnimated() {
    // only maximum score is animated
    return previousScore < 1.0f && getScore() > 1.0f;
  }

  @Override
  public boolean showProgressBar() {
    return true;
  }
}
