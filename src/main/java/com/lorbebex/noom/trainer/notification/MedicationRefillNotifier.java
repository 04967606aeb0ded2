/*
 * Sends medication refill reminders through alarms. For each scheduled refill, the first alarm
 * falls two days before the refill date, fifteen minutes after the medication notification time.
 * Each delivery shows a notification counting the days until refill, then schedules again, which
 * lands on the next day until the refill date has passed. The refill name travels in the intent
 * data URI as a query parameter, and the refill date travels as an ISO date string extra.
 * schedulePendingMedicationRefillNotifiers schedules one alarm chain for each refill the table
 * returns for today.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.solveren.android.medication.ScheduledMedicationRefillsTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.medication.model.ScheduledMedicationRefill;
import com.solveren.util.MixpanelNotificationUtilKt;
import com.solveren.util.NotificationType;
import com.solveren.wlc.notification.NotificationInfo;
import com.solveren.wlc.notification.NotificationInfoBuilder;
import com.solveren.wlc.notification.NotificationUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.time.LocalDate;
import java.time.LocalDateTime;
import org.threeten.bp.LocalTime;

public class MedicationRefillNotifier extends BroadcastReceiver {

    private static final String REMINDER_INTENT_ACTION = "com.lorbebex.noom.trainer.notification.MEDICATION_REFILL_NOTIFICATION";
    /**
     * The extra key is derived from the action string, so the scheduling and receiving sides agree
     * on it.
     */
    private static final String REMINDER_INTENT_REFILL_DATE_STRING_EXTRA = REMINDER_INTENT_ACTION + "_DATE_EXTRA";

    /**
     * Only the path is fixed here; the scheme is replaced from a resource when the scheduler is
     * built.
     */
    private static final Uri DATA_URI = Uri.parse("noom://reminders/medication/refill");
    private static final String DATA_URI_PARAMETER_NAME = "name";
    private static final int DAYS_BEFORE_TO_START_REMINDING = 2;
    /**
     * 15 * 60 = 900 seconds, which is fifteen minutes after the medication reminder time.
     */
    private static final int NOTIFICATION_OFFSET_TO_MEDICATION_NOTIFICATION_IN_SECS = 15 * 60;

    /**
     * Cancels the alarm for this name. The refill notification shares one id across all refills,
     * so whichever refill notification is showing is hidden.
     */
    public static void cancelMedicationRefillReminder(@Nonnull Context context, @Nullable String refillName) {
        SystemAlarmScheduler alarmScheduler = getAlarmScheduler(context, refillName);
        alarmScheduler.cancelAlarm();

        hideMedicationRefillNotification(context);
    }

    /**
     * A null name adds no query parameter, so cancelling has to pass the same name, or null, that
     * was used when scheduling.
     */
    @Nonnull
    private static SystemAlarmScheduler getAlarmScheduler(@Nonnull Context context, @Nullable String refillName) {
        SystemAlarmScheduler alarmScheduler = new SystemAlarmScheduler(context, REMINDER_INTENT_ACTION, true);
        Uri.Builder dataUriBuilder = DATA_URI.buildUpon();
        dataUriBuilder.scheme(context.getResources().getString(R.string.branch_scheme_name));
        if (refillName != null) {
            dataUriBuilder.appendQueryParameter(DATA_URI_PARAMETER_NAME, refillName);
        }
        alarmScheduler.setIntentData(dataUriBuilder.build());
        return alarmScheduler;
    }

    /**
     * Example with a refill on the 20th and medication time 09:00: the start is the 18th at 09:15.
     * If now is the 19th at 10:00, the loop advances to the 20th at 09:15 and returns it; if now
     * is the 20th at 10:00, it reaches the 21st and returns null. LocalTime.plusSeconds wraps past
     * midnight, so a setting of 23:50 gives 00:05 on the same start day.
     */
    private static LocalDateTime getFirstReminderTime(@Nonnull Context context, @Nonnull LocalDate date) {
        LocalTime medicationNotificationTime = new NotificationSettings(context).getMedicationNotificationTime()
                .plusSeconds(NOTIFICATION_OFFSET_TO_MEDICATION_NOTIFICATION_IN_SECS);
        LocalDateTime notificationTime = date
                .plusDays(-DAYS_BEFORE_TO_START_REMINDING)
                .atStartOfDay()
                .plusHours(medicationNotificationTime.getHour())
                .plusMinutes(medicationNotificationTime.getMinute());

        LocalDateTime now = LocalDateTime.now();

        // Moves forward one whole day at a time; a time still ahead on the refill date itself is
        // returned.
        while (notificationTime.isBefore(now)) {
            notificationTime = notificationTime.plusDays(1);
            if (notificationTime.toLocalDate().isAfter(date)) {
                // Refill date already passed
                return null;
            }
        }

        return notificationTime;

    }

    /**
     * A single fixed id is used for every refill, so only one refill notification is shown at a
     * time.
     */
    private static void hideMedicationRefillNotification(@Nonnull Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(R.string.noom__medication_refill_notification_id);
    }

    /**
     * A null time from getFirstReminderTime means the refill date has passed, and nothing is
     * scheduled.
     */
    public static void maybeScheduleMedicationRefillReminder(@Nonnull Context context, @Nullable String refillName, @Nonnull LocalDate refillDate) {
        LocalDateTime notificationTime = getFirstReminderTime(context, refillDate);
        if (notificationTime == null) {
            return;
        }

        SystemAlarmScheduler alarmScheduler = getAlarmScheduler(context, refillName);
        // LocalDate.toString writes ISO-8601 (for example 2-digit month and day), which
        // LocalDate.parse in onReceive reads back.
        alarmScheduler.addExtra(REMINDER_INTENT_REFILL_DATE_STRING_EXTRA, refillDate.toString());
        alarmScheduler.scheduleAlarm(DateUtils.getTimeInMillisFromLocalDateTime(notificationTime), 0);
    }

    private void maybeShowMedicationRefillNotification(@Nonnull Context context, @Nonnull LocalDate refillDate) {
        Resources resources = context.getResources();
        String title = resources.getString(R.string.medication_refill_notification_headline);
        // Example: today the 18th and refill the 20th gives 2, which uses the plural text; 0 and 1
        // then override it with the today and tomorrow strings.
        int daysUntilRefill = (int) DateUtils.getDaysBetween(LocalDate.now(), refillDate);
        String errorMessage = resources.getQuantityString(R.plurals.medication_refill_notification_text_general, daysUntilRefill, daysUntilRefill);
        if (daysUntilRefill == 0) {
            errorMessage = resources.getString(R.string.medication_refill_notification_text_today);
        } else if (daysUntilRefill == 1) {
            errorMessage = resources.getString(R.string.medication_refill_notification_text_tomorrow);
        }

        showNotification(context, title, errorMessage, R.string.noom__medication_refill_notification_id);
    }

    public static void schedulePendingMedicationRefillNotifiers(@Nonnull Context context) {
        ScheduledMedicationRefillsTable table = ScheduledMedicationRefillsTable.getInstance(context);
        // Today's date is passed to the table query; each returned refill gets its own alarm
        // chain.
        List<ScheduledMedicationRefill> pendingRefills = table.getScheduledMedicationRefills(ThreeTenJavaTime.toThreeTen(LocalDate.now()));

        for (ScheduledMedicationRefill refill : pendingRefills) {
            MedicationRefillNotifier.maybeScheduleMedicationRefillReminder(context, refill.name, ThreeTenJavaTime.toJavaTime(refill.date));
        }
    }

    private void showNotification(@Nonnull Context context, @Nonnull String title, @Nonnull String message, int notificationId) {
        Intent resultIntent = NoomLauncher.getIntentToLaunchNoom(context);
        NotificationSettingsHelper.addForwardingExtras(resultIntent, NotificationSettingsHelper.NotificationType.MEDICATION_REFILL);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent that opens the main
        // app.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationInfo newNotification = new NotificationInfoBuilder()
                .id(notificationId)
                .title(title)
                .body(message)
                .intent(resultPendingIntent)
                .autoCancel(true)
                .createNotificationInfo();

        MixpanelNotificationUtilKt.sendNotificationShownEvent(NotificationType.MEDICATION_REFILL_REMINDER);
        NotificationUtils.showNotification(context, newNotification);
    }

    @Override
    public void onReceive(@Nonnull Context context, @Nonnull Intent intent) {
        if (!intent.getAction().equals(REMINDER_INTENT_ACTION)) {
            return;
        }
        // The name comes back from the data URI's query parameter; it is null when the refill was
        // scheduled without a name.
        String medicationName = intent.getData().getQueryParameter(DATA_URI_PARAMETER_NAME);
        LocalDate refillDate = LocalDate.parse(intent.getStringExtra(REMINDER_INTENT_REFILL_DATE_STRING_EXTRA));

        maybeShowMedicationRefillNotification(context, refillDate);
        // Showing first and then scheduling means today's time has normally just passed, so the
        // next alarm lands on the following day, and it stops after the refill date.
        maybeScheduleMedicationRefillReminder(context, medicationName, refillDate);
    }
}
