/*
 * Drives the notification step of setup with five checkboxes. Each box mirrors one flag held in
 * one of four settings objects. Every box starts from its stored value, and any toggle rewrites
 * all five flags from the current box states. The footer either launches the home activity, when
 * SetupUtils.shouldShowOptionsForEmailAndHomeScreenIcon returns false for the activity's intent,
 * or continues to the plan step and passes the setup parameters along.
 */
package com.lorbebex.noom.setup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseActivity;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleSettings;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationSettings;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.notification.NotificationSettings;

public class NotificationsActivityController implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private final BaseActivity parentActivity;
    private final NoomTrainerSettings trainerSettings;
    private NotificationSettings notificationSettings;
    private final WorkoutScheduleSettings workoutScheduleSettings;
    private final Last7DaysNotificationSettings last7DaysNotificationSettings;

    private CheckBox exerciseReminders;
    private CheckBox weeklyExerciseRecord;
    private CheckBox goalReminders;
    private CheckBox mealReminders;
    private CheckBox stepNotifications;

    public NotificationsActivityController(BaseActivity parentActivity) {
        this.parentActivity = parentActivity;
        // The trainer and notification settings are built on the application context, while the
        // workout schedule and 7-day summary settings use the activity itself.
        Context applicationContext = parentActivity.getApplicationContext();
        trainerSettings = new NoomTrainerSettings(applicationContext);
        notificationSettings = new NotificationSettings(applicationContext);
        workoutScheduleSettings = new WorkoutScheduleSettings(parentActivity);
        last7DaysNotificationSettings = new Last7DaysNotificationSettings(parentActivity);
        setupUi();
    }

    /**
     * All five flags are written on every call, not only the one that changed, so every checkbox
     * must already be assigned by setupUi.
     */
    private void savePreferences() {
        workoutScheduleSettings.setShowExerciseReminders(exerciseReminders.isChecked());
        notificationSettings.setMealNotificationEnabled(mealReminders.isChecked());
        notificationSettings.setTaskNotificationEnabled(goalReminders.isChecked());
        trainerSettings.setAreStepGoalRemindersEnabled(stepNotifications.isChecked());
        last7DaysNotificationSettings.setIs7DaySummaryEnabled(weeklyExerciseRecord.isChecked());
    }

    private void setupUi() {
        // The content layout is set here before the findViewById calls below, and the footer label
        // depends on whether this is the final page.
        new ActivityDecorator(parentActivity).setTitle(R.string.weight_loss_setup).addFooter(getFooterButtonText(), this).setupContentLayout(
                R.layout.setup_notifications_screen);

        exerciseReminders = (CheckBox) parentActivity.findViewById(R.id.exercise_reminders);
        // Each box gets its stored value before its listener is attached, so loading the values
        // does not call savePreferences while later boxes are still unassigned.
        exerciseReminders.setChecked(workoutScheduleSettings.getShowExerciseReminders());
        exerciseReminders.setOnCheckedChangeListener(this);

        mealReminders = (CheckBox) parentActivity.findViewById(R.id.meal_reminders);
        mealReminders.setChecked(notificationSettings.isMealNotificationEnabled());
        mealReminders.setOnCheckedChangeListener(this);

        goalReminders = (CheckBox) parentActivity.findViewById(R.id.goal_reminders);
        goalReminders.setChecked(notificationSettings.isTaskNotificationEnabled());
        goalReminders.setOnCheckedChangeListener(this);

        stepNotifications = (CheckBox) parentActivity.findViewById(R.id.step_notifications);
        stepNotifications.setChecked(trainerSettings.getStepGoalRemindersEnabled());
        stepNotifications.setOnCheckedChangeListener(this);

        weeklyExerciseRecord = (CheckBox) parentActivity.findViewById(R.id.weekly_exercise_record);
        weeklyExerciseRecord.setChecked(last7DaysNotificationSettings.getIs7DaySummaryEnabled());
        weeklyExerciseRecord.setOnCheckedChangeListener(this);

    }

    /**
     * When this is the final page the footer reads as a closing action; otherwise it reads as a
     * next step.
     */
    private int getFooterButtonText() {
        return isFinalSetupPage() ? R.string.weight_loss_setup_lets_go : R.string.noom_setup_next;
    }

    @Override
    public void onClick(View v) {
        if (isFinalSetupPage()) {
            // The home activity is named by package and class strings and brought to the top,
            // which ends the setup flow.
            parentActivity.startActivity(LaunchUtils.createIntentToLaunchActivityToTop("com.lorbebex.noom", "com.solveren.wlc.ui.HomeActivity"));
        } else {
            Intent intent = new Intent(parentActivity, PlanActivity.class);
            // SetupUtils starts the plan step and carries the setup parameters from this
            // activity's intent.
            SetupUtils.startIntentWithPassedSetupParams(parentActivity, intent);
        }
    }

    /**
     * This is the last page only when the email and home-screen-icon options are not requested by
     * the launching intent.
     */
    private boolean isFinalSetupPage() {
        return ! SetupUtils.shouldShowOptionsForEmailAndHomeScreenIcon(parentActivity.getIntent());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any single toggle saves the state of all five boxes.
        savePreferences();
    }
}
