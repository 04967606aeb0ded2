/*
 * Reminds the user at noon on the day before their curriculum starts. scheduleNextReminder picks
 * the earliest start date it can still warn about, reads the stored start date from
 * UserAppStatusSettings, and sets an alarm only if that date is on or after the chosen one.
 * onReceive shows the notification and calls scheduleNextReminder again; that call schedules
 * nothing once the stored start date falls before the new target date, so the chain stops by
 * itself.
 */
package com.solveren.wlc.curriculum;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.notifications.NotificationInfo;
import com.solveren.notifications.NotificationInfoBuilder;
import com.solveren.notifications.NotificationType;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.NotificationUtilKt;
import com.solveren.wlc.notification.NotificationUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

import java.time.LocalDate;
import java.util.Calendar;

public class CurriculumReminderManager extends BroadcastReceiver
{
    private static final String REMINDER_INTENT_ACTION = "com.solveren.wlc.curriculum.CURRICULUM_START_REMINDER";

    /**
     * Returns null when no start date is stored or it lies before the target day; a start date
     * equal to the target day qualifies.
     */
    private static Calendar getCurriculumStartDateOnOrAfterDate(Context context, Calendar targetDate)
    {
        UserAppStatusSettings appStatus = new UserAppStatusSettings(context);
        LocalDate targetLocalDate = DateUtils.getLocalDateFromCalendar(targetDate);
        LocalDate curriculumStartLocalDate = appStatus.getCurriculumStartDate();
        if (curriculumStartLocalDate != null && !curriculumStartLocalDate.isBefore(targetLocalDate))
            return DateUtils.getCalendarFromLocalDate(curriculumStartLocalDate);
        else
            return null;
    }

    public static void scheduleNextReminder(Context context)
    {
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        Calendar now = clock.getCalendar();
        // Moving past noon to the next day keeps the alarm in the future: at 10:00 on day D the
        // target is D+1 and the alarm is noon of D, still ahead; at 14:00 on D the target is D+2
        // and the alarm is noon of D+1.
        if (now.get(Calendar.HOUR_OF_DAY) >= 12)
            now.add(Calendar.DAY_OF_WEEK, 1);

        Calendar targetDate = TimeUtils.getBeginningOfDay(now.getTimeInMillis());
        targetDate.add(Calendar.DAY_OF_WEEK, 1);

        Calendar curriculumStartDate = getCurriculumStartDateOnOrAfterDate(context,targetDate);
        if (curriculumStartDate == null)
            return;

        // Rebuilding from year, month and day drops any time part before the hour is set.
        Calendar notificationTime = TimeUtils.getCalendarForDate(
                            curriculumStartDate.get(Calendar.YEAR),
                            curriculumStartDate.get(Calendar.MONTH),
                            curriculumStartDate.get(Calendar.DAY_OF_MONTH));

        TimeUtils.changeTimeToHour(notificationTime, 12);
        // A curriculum starting on day S gets its alarm at 12:00 on day S-1.
        notificationTime.add(Calendar.DAY_OF_YEAR, -1);

        SystemAlarmScheduler scheduler = new SystemAlarmScheduler(context, REMINDER_INTENT_ACTION, false);
        scheduler.scheduleAlarm(notificationTime.getTimeInMillis(), 0);
    }


    public static void showNotification(Context context)
    {
        Resources resources = context.getResources();
        Intent intent = NoomLauncher.getIntentToLaunchNoom(context);
        NotificationUtilKt.setNotificationExtras(intent, NotificationType.CURRICULUM_REMINDER);
        // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request code
        // before creating this one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationInfoBuilder notificationInfoBuilder = new NotificationInfoBuilder()
                .id(R.string.noom__curriculum_notification_id)
                .title(resources.getString(R.string.curriculum_start_notification_title))
                .body(resources.getString(R.string.curriculum_start_notification_msg))
                .intent(contentIntent)
                .autoCancel(true);

        NotificationInfo info = notificationInfoBuilder.createNotificationInfo();

        // Logs the notification-shown analytics event just before posting the notification.
        ContextExtensionsKt.serviceLocator(context).mixpanelNotificationUtil().sendNotificationShownEvent(NotificationType.CURRICULUM_REMINDER);
        NotificationUtils.showNotification(context, info);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        showNotification(context);
        scheduleNextReminder(context);
    }
}
