/*
 * Blood-pressure task whose title shows the logged systolic and diastolic reading when an action
 * exists, and otherwise a prompt worded for today or for a past day. The intent opens the input
 * activity for the task's date, in a show or input state depending on whether a reading exists,
 * and the secondary text carries the heart rate when one was recorded.
 */
package com.solveren.android.tasks.decorators;

import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.bloodpressure.BloodPressureInputActivity;
import com.solveren.wlc.bloodpressure.BloodPressureInputFragment;
import com.lorbebex.noom.R;

import javax.annotation.Nonnull;

public class BloodPressureDecorator extends BaseActionAssignmentDecorator<BloodPressureAction, BloodPressureAssignment> {

  public BloodPressureDecorator(@Nonnull Context context, @Nonnull BloodPressureAction action) {
    super(context, action);
  }

  public BloodPressureDecorator(@Nonnull Context context, @Nonnull BloodPressureAssignment assignment) {
    super(context, assignment);
  }

  @Override
  protected String constructFeedbackText() {
    return appContext.getString(R.string.task_feedback_great_job);
  }

  @Override
  protected String constructTitle() {
    if (action != null) {
      // Format arguments are systolic first, then diastolic.
      return appContext.getResources().getString(R.string.blood_pressure_task_title_done, action.getSystolicMmHg(), action.getDiastolicMmHg());
    }

    // "Today" is judged against the service-locator clock, so past-day prompts use different
    // wording.
    if (DateUtils.isToday(getDate(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
      return appContext.getResources().getString(R.string.blood_pressure_task_title_not_done_today);
    }

    return appContext.getResources().getString(R.string.blood_pressure_task_title_not_done_past);
  }

  @Override
  public Intent getActionIntent() {
    Intent intent = ActivityDataUtils.getActivityStarter(appContext, new Intent(appContext, BloodPressureInputActivity.class))
        .withCurrentDate(DateUtils.getCalendarFromLocalDate(getDate()))
        .getIntent();
    // The state depends only on whether an action exists, not on the score, so an assignment with
    // no linked actions opens in INPUT.
    return intent.putExtra("CURRENT_STATE_KEY",
        action != null ? BloodPressureInputFragment.State.SHOW : BloodPressureInputFragment.State.INPUT);
  }

  @Override
  public int getIconResId() {
    // Uses the base score threshold, so an action-only task always shows the done icon.
    if (isDone()) {
        return R.drawable.task_icon_blood_pressure_done;
    }

    return R.drawable.task_icon_blood_pressure;
  }

  @Override
  public String getSecondaryText() {
    // The heart rate can be absent even when a reading was logged.
    Integer heartRate = action != null ? action.getHeartRate() : null;

    // Return empty string to set the secondary text to GONE for tasks without heart rate data.
    if (heartRate == null) {
      return "";
    }

    return appContext.getResources().getString(R.string.blood_pressure_secondary_task_title_done, heartRate);
  }
}
