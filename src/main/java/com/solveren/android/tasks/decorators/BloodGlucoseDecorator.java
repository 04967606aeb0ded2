/*
 * Shows a blood glucose task built from either a single action or an assignment, using the action,
 * assignment and appContext fields inherited from the base decorator. The title counts the
 * assignment's linked actions. The subtitle shows the action's reading, with its time when one is
 * set. Tapping opens the measure screen when there is no action, or otherwise the day summary for
 * this task's uuid, both dated to the task's date.
 */
package com.solveren.android.tasks.decorators;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.util.TimeFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.assignments.BloodGlucoseAssignment;
import com.solveren.wlc.bloodglucose.BloodGlucoseMeasureActivity;
import com.solveren.android.R;

import javax.annotation.Nonnull;

public class BloodGlucoseDecorator extends BaseActionAssignmentDecorator<BloodGlucoseAction, BloodGlucoseAssignment> {

    public BloodGlucoseDecorator(@Nonnull Context context, @Nonnull BloodGlucoseAction action) {
        super(context, action);
    }

    public BloodGlucoseDecorator(@Nonnull Context context, @Nonnull BloodGlucoseAssignment assignment) {
        super(context, assignment);
    }

    @Nonnull
    private String getSecondaryTextWithTime(boolean onlyOne) {
        String time = TimeFormatUtils.formatTime(appContext, action.getTime());
        if (onlyOne) {
            return appContext.getString(R.string.blood_glucose_secondary_task_title_done, action.getGlucoseMgDl(), time);
        } else {
            return appContext.getString(R.string.blood_glucose_secondary_task_title_done_multiple, action.getGlucoseMgDl(), time);
        }
    }

    @Nonnull
    private String getSecondaryTextWithoutTime(boolean onlyOne) {
        if (onlyOne) {
            return appContext.getString(R.string.blood_glucose_task_one_measurement_subtitle_no_time, action.getGlucoseMgDl());
        } else {
            return appContext.getString(R.string.blood_glucose_task_multiple_measurements_subtitle_no_time, action.getGlucoseMgDl());
        }
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(R.string.task_feedback_great_job);
    }

    @Override
    protected String constructTitle() {
        // Defaults to 1 when there is no assignment, so a decorator built from an action alone
        // reads as done once. A count of 0 picks today or past wording by the task date. For
        // example, 3 linked actions give the multiple-done string formatted with 3.
        int actionCount = 1;
        if (assignment != null) {
            actionCount = assignment.getLinkedActions().size();
        }
        if (actionCount == 0) {
            if (DateUtils.isToday(getDate())) {
                return appContext.getString(R.string.blood_glucose_task_title_not_done_today);
            } else {
                return appContext.getString(R.string.blood_glucose_task_title_not_done_past);
            }
        } else if (actionCount == 1) {
            return appContext.getString(R.string.blood_glucose_task_title_done);
        } else {
            return appContext.getString(R.string.blood_glucose_task_title_done_multiple, actionCount);
        }
    }

    @Override
    public Intent getActionIntent() {
        Intent intent;
        // With no action yet, the user is sent to record a measurement. With an action, the
        // summary screen gets this task's uuid so it can find it.
        if (action == null) {
            intent = new Intent(appContext, BloodGlucoseMeasureActivity.class);
        } else {
            intent = new Intent(appContext, BloodGlucoseDaySummaryActivity.class)
                    .putExtra("TARGET_UUID", getUuid());
        }
        // The task's LocalDate is turned into a Calendar so the launched screen opens on the
        // task's day rather than on today.
        return ActivityDataUtils
                .getActivityStarter(appContext, intent)
                .withCurrentDate(DateUtils.getCalendarFromLocalDate(getDate())).getIntent();
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return R.drawable.task_icon_blood_glucose_done;
        } else {
            return R.drawable.task_icon_blood_glucose;
        }
    }

    @Override
    public String getSecondaryText() {
        // Without an action there is no reading to show, so the subtitle is empty.
        if (action == null) {
            return "";
        }

        boolean onlyOne = true;
        // Any linked count other than 1, including 0, picks the multiple wording. A missing
        // assignment counts as one.
        if (assignment != null && assignment.getLinkedActions().size() != 1) {
            onlyOne = false;
        }

        if (action.getTime() == null) {
            return getSecondaryTextWithoutTime(onlyOne);
        } else {
            return getSecondaryTextWithTime(onlyOne);
        }
    }

}
