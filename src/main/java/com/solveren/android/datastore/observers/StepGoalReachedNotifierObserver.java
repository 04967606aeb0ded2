/*
 * Shows at most one notification per day when an action stored for today has more steps than that
 * day's step target. The checks run cheapest first: the date against the clock, then the reminder
 * setting, then whether a notification was already shown today, and only then a blocking lookup of
 * the day's assignment. Today's date is saved only after the notification and its analytics event
 * are sent, and that saved date is what suppresses repeats. Local and remote changes are treated
 * alike, and removals are ignored.
 */
package com.solveren.android.datastore.observers;

import android.content.Context;
import android.content.Intent;

import com.solveren.notifications.NotificationType;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.NotificationUtilKt;
import com.solveren.util.ranges.RangeExtensionsKt;
import com.solveren.wlc.pedometer.PedometerActivity;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.time.LocalDate;

import javax.annotation.Nonnull;

public class StepGoalReachedNotifierObserver implements IStoreObserver<Action> {

    private Context appContext;
    private Clock clock;

    public StepGoalReachedNotifierObserver(@Nonnull Context appContext, @Nonnull Clock clock) {
        this.appContext = appContext;
        this.clock = clock;
    }

    /**
     * Actions for any other day are dropped here, so editing a past day's steps never triggers a
     * notification.
     */
    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean fromRemote) {
        LocalDate today = clock.getDate();
        if (!action.getDate().isEqual(today)) {
            return;
        }
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(appContext);
        if (!trainerSettings.getStepGoalRemindersEnabled()) {
            return;
        }

        // A null date means no goal notification has ever been shown.
        LocalDate lastDate = trainerSettings.getLastStepsGoalReachedNotificationDate();
        if (lastDate != null && lastDate.isEqual(today)) {
            return;
        }

        DailyStepAssignment dailyStepAssignment = ContextExtensionsKt.serviceLocator(appContext).assignmentRepo().getOneBlocking(DailyStepAssignment.class, RangeExtensionsKt.closedRangeOf(action.getDate()));
        // The cast means this observer expects only daily step actions. The comparison is strict:
        // with a target of 10000, a count of exactly 10000 returns and 10001 notifies. A day with
        // no assignment has no target, so no notification is shown.
        if (dailyStepAssignment == null || ((DailyStepAction) action).getSteps() <= dailyStepAssignment.getTargetSteps()) {
            return;
        }

        Intent intent = NoomLauncher.getIntentToLaunchAndRedirect(appContext, PedometerActivity.class);
        NotificationType notificationType = NotificationType.STEP_GOAL_REACHED;
        NotificationUtilKt.setNotificationExtras(intent, notificationType);
        NotificationHelper notificationHelper =
                new NotificationHelper(appContext, R.string.noom_walk_notification_id);
        notificationHelper.showNotification(appContext.getString(R.string.noom_walk_goal_reached_title),
                appContext.getString(R.string.noom_walk_goal_reached_details),
                intent,
                com.solveren.android.R.drawable.icon_footsteps_notification);
        ContextExtensionsKt.serviceLocator(appContext).mixpanelNotificationUtil().sendNotificationShownEvent(notificationType);

        // If showing the notification throws, this line is not reached, so a later update for the
        // same day can try again.
        trainerSettings.setLastStepsGoalReachedNotificationDate(today);
    }

    @Override
    public void onObjectRemove(@Nonnull Action action) {
        // Do nothing
    }
}
