/*
 * Schedules and shows the daily reminder that new training tasks are waiting.
 * maybeScheduleNewTasksReminder takes today's reminder hour from the saved task notification time
 * or the wakeup hour and moves it to tomorrow if it has passed. It saves that time and, when task
 * notifications are enabled, registers a daily alarm with a random offset under
 * REMINDER_INTENT_ACTION. onReceive handles that action by posting the notification if the
 * reminder is still enabled. Both paths stop early when the program's reminders config does not
 * list task reminders.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.lorbebex.calorific.settings.CalorificSettings;
import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.common.utils.TimeUtils;
import com.solveren.notifications.NotificationInfo;
import com.solveren.notifications.NotificationInfoBuilder;
import com.solveren.notifications.NotificationParameters;
import com.solveren.notifications.NotificationType;
import com.solveren.notifications.R;
import com.solveren.program.config.ReminderType;
import com.solveren.program.config.RemindersConfig;
import com.solveren.system.Clock;
import com.solveren.parameters.IntParameterKey;
import com.solveren.parameters.ParameterKey;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.NotificationUtilKt;
import com.solveren.wlc.notification.NotificationUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class TaskNotifier extends BroadcastReceiver
{
    /**
     * A string resource id reused as the notification id, shared by showNotification and
     * cancelTaskNotification so that cancel removes what was posted.
     */
    private static final int NEW_TASK_NOTIFICATION_ID = R.string.task_notification_tasks_waiting;

	private static final String REMINDER_INTENT_ACTION = "com.lorbebex.noom.trainer.notification.TASK_NOTIFICATION";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Only the task reminder action is handled; intents with any other action are ignored.
		if (intent.getAction().equals(REMINDER_INTENT_ACTION))
		{
			maybeShowNewTasksReminder(context);
		}
	}

	public static void cancelTaskNotification(Context context)
	{
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNM.cancel(NEW_TASK_NOTIFICATION_ID);
	}

	/**
	 * Only the hour of the saved time is used, and the wakeup hour stands in when nothing is
	 * saved. The minute is set to 0 on the clock's current date, while seconds and milliseconds
	 * stay as the clock returned them. Example: a saved time of 19:45 gives today at 19:00.
	 */
	private static Calendar getCalendarForTodaysReminder(Context context)
    {
        com.solveren.android.calorific.notifications.NotificationSettings calorificNotificationSettings = new NotificationSettings(context, ContextExtensionsKt.serviceLocator(context).settingsTable());
        Calendar notificationTime = calorificNotificationSettings.getTaskNotificationTime();

        int taskNotificationHour;
        if (notificationTime == null)
        {
            taskNotificationHour = new CalorificSettings(context).getWakeupHour();
        }
        else
        {
            taskNotificationHour = notificationTime.get(Calendar.HOUR_OF_DAY);
        }

        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        Calendar calendarToReturn = clock.getCalendar();
        calendarToReturn.set(Calendar.HOUR_OF_DAY, taskNotificationHour);
        calendarToReturn.set(Calendar.MINUTE, 0);
        return calendarToReturn;
    }


    public static void maybeScheduleNewTasksReminder(Context context)
    {
        if (shouldHideLocalContentReminders(context)) {
            return;
        }

        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        com.solveren.android.calorific.notifications.NotificationSettings calorificNotificationSettings = new NotificationSettings(context, ContextExtensionsKt.serviceLocator(context).settingsTable());
        Calendar calendar = getCalendarForTodaysReminder(context);
        // A time that has already passed today moves one day ahead. Example: for hour 19, a
        // current time of 20:15 gives tomorrow at 19:00, while a current time of 18:00 keeps today
        // at 19:00.
        if (calendar.before(clock.getCalendar()))
        {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Save the time of the next occurrence
        calorificNotificationSettings.setTaskNotificationTime(calendar);

        // The time above is saved whether or not task notifications are enabled; only registering
        // the alarm depends on this flag.
        if (calorificNotificationSettings.isTaskNotificationEnabled())
        {
            // Read through the key's ParameterKey face (Java cannot choose between the two get
            // overloads of a key with a default); a missing value takes the default.
            IntParameterKey offsetKey = NotificationParameters.INSTANCE.getNotificationTimeOffsetInSeconds();
            Integer offsetValue = ContextExtensionsKt.serviceLocator(context).parameters().get((ParameterKey<Integer>) offsetKey);
            int mNotificationTimeOffsetInSeconds = offsetValue != null ? offsetValue : offsetKey.getDefaultValue();
            TimeUtils.addRandomOffsetInSeconds(calendar, mNotificationTimeOffsetInSeconds, false);
            SystemAlarmScheduler scheduler = new SystemAlarmScheduler(context, REMINDER_INTENT_ACTION, true);
            // The second argument, DateUtils.DAY_IN_MILLIS (86,400,000 ms), is the interval for
            // the daily reminder.
            scheduler.scheduleAlarm(calendar.getTimeInMillis(), DateUtils.DAY_IN_MILLIS);
        }
    }

	private static void maybeShowNewTasksReminder(Context context)
	{
        // Rechecked when the alarm fires, because the reminders config may have changed since the
        // alarm was scheduled.
        if (shouldHideLocalContentReminders(context)) {
            return;
        }

        com.solveren.android.calorific.notifications.NotificationSettings calorificNotificationSettings = new NotificationSettings(context, ContextExtensionsKt.serviceLocator(context).settingsTable());

		// The enabled flag is also rechecked here, so disabling task notifications stops an
		// already scheduled alarm from posting anything.
		if (calorificNotificationSettings.isTaskNotificationEnabled())
		{
		    Resources resources = context.getResources();
			CharSequence notificationTitle = resources.getString(R.string.task_notification_headline);
			CharSequence notificationText = resources.getString(R.string.task_notification_tasks_waiting);

            NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
            showNotification(context, notificationTitle, notificationText, NEW_TASK_NOTIFICATION_ID);
            // On training day 2 the notification is cancelled right after it is posted, so none
            // stays in the tray that day.
            if (trainerSettings.getDayOfTraining() == 2) {
                cancelTaskNotification(context);
            }
		}
	}

    private static boolean shouldHideLocalContentReminders(Context context) {
        RemindersConfig remindersConfig = ContextExtensionsKt.serviceLocator(context).programConfigRepo().remindersConfigBlocking();
        // A missing config counts as hiding, so reminders go ahead only when the config exists and
        // lists ReminderType.Tasks.
        if (remindersConfig == null || !remindersConfig.getItems().contains(ReminderType.Tasks.INSTANCE)) {
            return true;
        }
        return false;
    }

    private static void showNotification(Context context, CharSequence title, CharSequence text, int id) {
        Intent intentToLaunchNoom = NoomLauncher.getIntentToLaunchNoom(context);
        NotificationSettingsHelper.addForwardingExtras(intentToLaunchNoom, NotificationSettingsHelper.NotificationType.TASK);

        com.solveren.notifications.NotificationType notificationType = NotificationType.NEW_TASK_REMINDER;
        NotificationUtilKt.setNotificationExtras(intentToLaunchNoom, notificationType);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // replaces its extras with this intent's, and FLAG_IMMUTABLE fixes them once created.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentToLaunchNoom, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationInfoBuilder notificationWithIntentBuilder = new NotificationInfoBuilder();
        // The casts to String hold because the only caller passes values from Resources.getString,
        // which returns String.
        NotificationInfo notification = notificationWithIntentBuilder
                .id(id)
                .title((String)title)
                .body((String)text)
                .intent(pendingIntent)
                .autoCancel(true)
                .createNotificationInfo();

        // The shown event is sent before NotificationUtils posts the notification.
        ContextExtensionsKt.serviceLocator(context).mixpanelNotificationUtil().sendNotificationShownEvent(notificationType);
        NotificationUtils.showNotification(context, notification);
    }


}
