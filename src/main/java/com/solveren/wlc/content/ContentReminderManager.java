/*
 * Runs a self-renewing local reminder about the user's current content task. Each alarm delivered
 * to onReceive shows a notification and then schedules the next alarm two days later, so the chain
 * continues until the reminders config no longer lists the Tasks reminder type, which every entry
 * point checks first. showNotification looks for today's web task, falling back to yesterday's,
 * and keeps a counter in UserAppStatusSettings that rises with each notification shown; at three
 * it turns the new-content notification setting off instead. shouldScheduleNextReminder lets
 * callers skip rescheduling within an hour of the last alarm recorded by scheduleNextReminder.
 */
package com.solveren.wlc.content;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.android.tasks.generator.TaskGenerator;
import com.solveren.common.utils.DateUtils;
import com.solveren.notifications.NotificationInfo;
import com.solveren.notifications.NotificationInfoBuilder;
import com.solveren.notifications.NotificationType;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.config.ReminderType;
import com.solveren.program.config.RemindersConfig;
import com.solveren.program.model.CurriculumCode;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.NotificationUtilKt;
import com.solveren.wlc.notification.NotificationUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.notification.NotificationSettingsHelper;

import java.time.LocalDate;
import java.util.Calendar;

public class ContentReminderManager extends BroadcastReceiver
{
    private static final String REMINDER_INTENT_ACTION = "com.solveren.wlc.content.NEW_CONTENT_REMINDER";

    /**
     * Uses the same id that showNotification gives the notification, so this removes that
     * notification.
     */
    public static void cancelTaskNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(R.string.new_content_notification_id);
    }

    public static void scheduleNextReminder(Context context)
    {
        if (shouldHideLocalContentReminders(context)) {
            return;
        }

        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        Calendar cal = clock.getCalendar();
        // Calendar.add on DAY_OF_WEEK moves the date forward by days, so an alarm handled at 09:00
        // sets the next one for 09:00 two days later.
        cal.add(Calendar.DAY_OF_WEEK, 2);

        SystemAlarmScheduler scheduler = new SystemAlarmScheduler(context, REMINDER_INTENT_ACTION, false);
        scheduler.scheduleAlarm(cal.getTimeInMillis(), 0);
        // Stores the scheduling time that shouldScheduleNextReminder compares against.
        new UserAppStatusSettings(context).setLastAlarmScheduledTime();
    }

    private static boolean shouldHideLocalContentReminders(Context context) {
        final RemindersConfig remindersConfig = ContextExtensionsKt.serviceLocator(context).programConfigRepo().remindersConfigBlocking();
        // A missing config counts as hidden, so reminders run only when the config exists and
        // lists the Tasks type.
        return (remindersConfig == null || !remindersConfig.getItems().contains(ReminderType.Tasks.INSTANCE));
    }

    public static boolean shouldScheduleNextReminder(Context context)
    {
        if (shouldHideLocalContentReminders(context)) {
            return false;
        }

        final UserAppStatusSettings appStatusSettings = new UserAppStatusSettings(context);
        final long oneHour = 3600000;
        // Uses the system clock rather than the injected Clock; for example, an alarm scheduled 30
        // minutes ago gives 1,800,000 ms, below 3,600,000, so this returns false.
        return (System.currentTimeMillis() - appStatusSettings.getLastAlarmScheduledTime() >= oneHour);
    }

    public static void showNotification(Context context)
    {
        NotificationSettings notificationSettings = new NotificationSettings(context, ContextExtensionsKt.serviceLocator(context).settingsTable());
        if (! notificationSettings.isNewContentNotificationEnabled())
            return;

        UserAppStatusSettings appStatus = new UserAppStatusSettings(context);
        CurriculumCode wlcCurriculum = appStatus.getCurriculum();
        if (wlcCurriculum == null || !wlcCurriculum.isStructured()) {
            return;
        }

        final int consecutiveUnreadNotificationsCount = appStatus.getConsecutiveUnreadNotificationsCount();
        final int maxNotificationsWithoutReading = 3;
        // For example, a count of 2 still shows a notification and stores 3, and the next call
        // finds 3, disables the setting, resets the count to 0 and shows nothing.
        if (consecutiveUnreadNotificationsCount >= maxNotificationsWithoutReading) {
            notificationSettings.setNewContentNotificationEnabled(false);
            appStatus.setConsecutiveUnreadNotificationsCount(0);
            return;
        }

        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        // Task generation runs asynchronously, so the blocking lookup below does not wait for it.
        TaskGenerator.updateTasksAsync(context, clock.getDate(), null, null);

        LegacyTaskService taskService = ContextExtensionsKt.serviceLocator(context).legacyTaskService();
        LocalDate todaysDate = clock.getDate();
        TaskDecorator contentTask = taskService.getTaskOfTypeForDayBlocking(todaysDate, Task.TaskType.WEB);

        // With no web task for today, yesterday's task is used, found by stepping the clock's
        // calendar back one day.
        if (contentTask == null) {
            Calendar calendar = clock.getCalendar();
            calendar.add(Calendar.DAY_OF_WEEK, -1);
            LocalDate yesterdayDate = DateUtils.getLocalDateFromCalendar(calendar);
            contentTask = ContextExtensionsKt.serviceLocator(context).legacyTaskService().getTaskOfTypeForDayBlocking(yesterdayDate, Task.TaskType.WEB);
        }

        // When neither day has a web task, nothing is shown and the counter stays unchanged.
        if (contentTask != null) {
            Intent intent = contentTask.getActionIntent();
            NotificationUtilKt.setNotificationExtras(intent, NotificationType.CONTENT_REMINDER);
            NotificationSettingsHelper.addForwardingExtras(intent, NotificationSettingsHelper.NotificationType.NEW_CONTENT);

            // The launch intent is added before the task intent, so pressing back from the task
            // screen returns to the app's main screen instead of leaving the app.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

            Intent launchNoomIntent = NoomLauncher.getIntentToLaunchNoom(context);
            taskStackBuilder.addNextIntent(launchNoomIntent);
            taskStackBuilder.addNextIntent(intent);

            // FLAG_UPDATE_CURRENT keeps a matching pending intent but replaces its extras with
            // this task's intent data.
            PendingIntent contentIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String appName = context.getResources().getString(R.string.app_name);

            NotificationInfoBuilder notificationInfoBuilder = new NotificationInfoBuilder()
                    .id(R.string.new_content_notification_id)
                    .title(appName)
                    .body(context.getString(R.string.new_content_notification_msg, appName, contentTask.getTitle()))
                    .intent(contentIntent)
                    .autoCancel(true);

            NotificationInfo info = notificationInfoBuilder.createNotificationInfo();

            ContextExtensionsKt.serviceLocator(context).mixpanelNotificationUtil().sendNotificationShownEvent(NotificationType.CONTENT_REMINDER);
            NotificationUtils.showNotification(context, info);

            // Incremented only after a notification has actually been posted.
            appStatus.setConsecutiveUnreadNotificationsCount(consecutiveUnreadNotificationsCount + 1);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Returning here also skips scheduleNextReminder, which ends the alarm chain once the
        // config drops the Tasks type.
        if (shouldHideLocalContentReminders(context)) {
            return;
        }

        showNotification(context);
        scheduleNextReminder(context);
    }
}
