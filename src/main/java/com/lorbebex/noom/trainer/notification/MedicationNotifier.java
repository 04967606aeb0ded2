/*
 * Handles the daily medication reminder for users on the AOM curriculum. An alarm broadcast with
 * the matching action looks for medication taken or skipped actions recorded from three days ago
 * onward. If there are none and more than three days have passed since program start, it returns
 * without scheduling, which ends the reminders. Otherwise it schedules the next alarm at the
 * configured time and shows the notification, unless today's default-slot medication is already
 * recorded as taken or skipped. Scheduling and showing are each gated on the AOM curriculum and
 * the medication-notification setting, and cancelMedicationReminder clears both the shown
 * notification and the pending alarm through the same id and action.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solveren.android.datastore.ActionStoreQueries;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.medication.ui.MedicationFragment;
import com.solveren.android.program.ProgramSettings;
import com.solveren.common.utils.DateUtils;
import com.solveren.program.model.CurriculumCode;
import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.MedicationActionBase;
import com.solveren.shared.datastore.actions.SkipMedicationAction;
import com.solveren.shared.medication.model.ScheduleSlot;
import com.solveren.ui.medication.intake.MedicationIntakeActivity;
import com.solveren.util.MixpanelNotificationUtilKt;
import com.solveren.util.NotificationType;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.notification.NotificationInfo;
import com.solveren.wlc.notification.NotificationInfoBuilder;
import com.solveren.wlc.notification.NotificationUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.R;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;
import java.time.LocalDateTime;
import org.threeten.bp.LocalTime;
import java.time.temporal.ChronoUnit;

/**
 * Shows a notification for medication
 */
public class MedicationNotifier extends BroadcastReceiver {
    /**
     * Null is used both as the lookup name and as an intent extra; TextUtils.equals treats two
     * nulls as equal, so actions with no name match.
     */
    private static final String DEFAULT_ACTION_NAME = null;
    /**
     * The day schedule slot is both the key for today's lookup and the slot extra handed to the
     * medication screen.
     */
    private static final ScheduleSlot DEFAULT_ACTION_SCHEDULE_SLOT = ScheduleSlot.createDayScheduleSlot();

    /**
     * onReceive ignores any other action, and scheduling and cancelling build schedulers with this
     * same action so they address the same alarm.
     */
    private static final String REMINDER_INTENT_ACTION = "com.lorbebex.noom.trainer.notification.MEDICATION_NOTIFICATION";

    /**
     * Cancels the notification under the same id that maybeShowMedicationNotification uses, then
     * the alarm through a scheduler built just as it is when scheduling.
     */
    public static void cancelMedicationReminder(@Nonnull Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(R.string.noom__medication_notification_id);

        SystemAlarmScheduler alarmScheduler = getAlarmScheduler(context);
        alarmScheduler.cancelAlarm();
    }

    /**
     * A new scheduler is built on each call; only the shared action and flag tie the schedule and
     * cancel paths to one alarm.
     */
    @Nonnull
    private static SystemAlarmScheduler getAlarmScheduler(@Nonnull Context context) {
        return new SystemAlarmScheduler(context, REMINDER_INTENT_ACTION, true);
    }

    /**
     * Searches taken actions first, then skipped ones, for the given date with a matching name and
     * slot, and returns the first match. A taken record therefore wins over a skip on the same
     * day, and null means neither exists.
     */
    @Nullable
    private Action getMedicationAction(Context context, @Nonnull LocalDate date, String actionName, ScheduleSlot scheduleSlot) {
        ActionStoreQueries actionStore = DataStore.getInstance(context).actions().queries();

        // The data store takes ThreeTen dates, so the java.time date is converted first.
        List<MedicationAction> medicationActions = actionStore.getAllActionsOfTypeForDate(MedicationAction.class, ThreeTenJavaTime.toThreeTen(date));
        for (MedicationActionBase action : medicationActions) {
            if (TextUtils.equals(actionName, action.getName()) && scheduleSlot.equals(action.getScheduleSlot())) {
                return action;
            }
        }

        List<SkipMedicationAction> skipMedicationActions = actionStore.getAllActionsOfTypeForDate(SkipMedicationAction.class, ThreeTenJavaTime.toThreeTen(date));
        for (MedicationActionBase action : skipMedicationActions) {
            if (TextUtils.equals(actionName, action.getName()) && scheduleSlot.equals(action.getScheduleSlot())) {
                return action;
            }
        }
        return null;
    }

    /**
     * The experiment check chooses between the intake screen and the medication fragment; both get
     * the default name and slot extras.
     */
    private PendingIntent getPendingIntent(Context context) {
        Intent resultIntent;
        if (ExperimentUtils.isCourchNovo7(context)) {
            resultIntent = MedicationIntakeActivity.getNotificationIntent(context);
        } else {
            resultIntent = MedicationFragment.getIntentToLaunch(context);
        }

        resultIntent.putExtra("MEDICATION_FRAGMENT_NAME_EXTRA", DEFAULT_ACTION_NAME);
        resultIntent.putExtra("MEDICATION_FRAGMENT_SCHEDULE_SLOT_EXTRA", DEFAULT_ACTION_SCHEDULE_SLOT);
        NotificationSettingsHelper.addForwardingExtras(resultIntent, NotificationSettingsHelper.NotificationType.MEDICATION);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the existing pending intent and replaces
        // its extras.
        return PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Truncating to minutes zeroes seconds and nanos before the hour and minute are set. For
     * example, at 14:37:52 with a setting of 09:15 this gives today at 09:15:00.
     */
    @Nonnull
    private static LocalDateTime getTimeForTodaysReminder(@Nonnull Context context) {
        LocalTime medicationNotificationTime = new NotificationSettings(context).getMedicationNotificationTime();
        return LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).withHour(medicationNotificationTime.getHour()).withMinute(medicationNotificationTime.getMinute());
    }

    public static void maybeScheduleNewMedicationReminder(@Nonnull Context context) {
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);

        if (userAppStatusSettings.getCurriculum() != CurriculumCode.AOM) {
            return;
        }

        NotificationSettings settings = new NotificationSettings(context);

        LocalDateTime notificationTime = getTimeForTodaysReminder(context);
        // If today's time has already passed, tomorrow is used instead: at 10:00 with a 09:15
        // setting the alarm goes to tomorrow at 09:15.
        if (notificationTime.isBefore(LocalDateTime.now())) {
            notificationTime = notificationTime.plusDays(1);
        }

        // When the setting is off this returns without touching an alarm that was already set.
        if (!settings.isMedicationNotificationEnabled()) {
            return;
        }

        SystemAlarmScheduler alarmScheduler = getAlarmScheduler(context);
        alarmScheduler.scheduleAlarm(DateUtils.getTimeInMillisFromLocalDateTime(notificationTime), 0);
    }

    /**
     * The curriculum and setting are checked again at show time, since either may have changed
     * after the alarm was set.
     */
    private void maybeShowMedicationNotification(@Nonnull Context context) {
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);

        if (userAppStatusSettings.getCurriculum() != CurriculumCode.AOM) {
            return;
        }

        NotificationSettings settings = new NotificationSettings(context);

        if (!settings.isMedicationNotificationEnabled()) {
            return;
        }

        Resources resources = context.getResources();
        String title = resources.getString(R.string.medication_notification_headline);
        // Despite its name, this string is the notification body.
        String errorMessage = resources.getString(R.string.medication_notification_text);

        showNotification(context, title, errorMessage, R.string.noom__medication_notification_id);
    }

    /**
     * Tapping the notification opens the medication screen from getPendingIntent; the caller
     * supplies the id.
     */
    private void showNotification(@Nonnull Context context, @Nonnull String title, @Nonnull String message, int notificationId) {
        PendingIntent resultPendingIntent = getPendingIntent(context);

        NotificationInfo newNotification = new NotificationInfoBuilder()
                .id(notificationId)
                .title(title)
                .body(message)
                .intent(resultPendingIntent)
                .autoCancel(true)
                .createNotificationInfo();

        MixpanelNotificationUtilKt.sendNotificationShownEvent(NotificationType.MEDICATION_REMINDER);
        NotificationUtils.showNotification(context, newNotification);
    }

    @Override
    public void onReceive(@Nonnull Context context, @Nonnull Intent intent) {
        if (!intent.getAction().equals(REMINDER_INTENT_ACTION)) {
            return;
        }
        ActionStoreQueries actionStore = DataStore.getInstance(context).actions().queries();

        // Check if a medication was taken or skipped in the last 3 days.
        // Both queries start three days before today.
        List<? extends Action> medicationActions = actionStore.getAllOfTypeForDateRange(MedicationAction.class, ThreeTenJavaTime.toThreeTen(LocalDate.now().minusDays(3)), null);
        // A null end date is passed, so each query covers from three days before today with no set
        // upper bound given here.
        List<? extends Action> skippedMedicationActions = actionStore.getAllOfTypeForDateRange(SkipMedicationAction.class, ThreeTenJavaTime.toThreeTen(LocalDate.now().minusDays(3)), null);

        ProgramSettings programSettings = new ProgramSettings(context);
        // Measured to today, for the cut-off check just below.
        int daysSinceProgramStart = programSettings.getDaysSinceProgramStart(LocalDate.now());

        // Stop reminding if no medications were taken or skipped recently and more than 3 days have passed since program start.
        if (medicationActions.isEmpty() && skippedMedicationActions.isEmpty() && daysSinceProgramStart > 3) {
            // Returning here skips scheduling, which ends the reminders. With no actions, day 5
            // stops, while day 2 still schedules.
            return;
        } else {
            // The next alarm is scheduled before today's record is checked, so reminders keep
            // coming on days when the dose was already logged.
            maybeScheduleNewMedicationReminder(context);
        }

        // Any taken or skipped record for today's default slot suppresses the notification.
        Action todaysMedicationAction = getMedicationAction(context, LocalDate.now(), DEFAULT_ACTION_NAME, DEFAULT_ACTION_SCHEDULE_SLOT);
        if (todaysMedicationAction != null) {
            return;
        }

        maybeShowMedicationNotification(context);
    }
}
