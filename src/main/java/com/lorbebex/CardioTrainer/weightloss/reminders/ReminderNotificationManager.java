/*
 * Posts the exercise schedule reminder for the current day. showExerciseNotification stops early
 * if reminders are off, notifications are disabled, or today has no workouts. Otherwise it builds
 * one notification for the last workout of the day. It is a plain NotificationCompat notification
 * when the seven-day summary is enabled, or a schedule-status RemoteViews notification when it is
 * not. Both variants share the reminder text, the exercise-type icon and a pending intent that
 * launches the app to start the scheduled exercise. hideExeciseNotification cancels through a
 * NotificationHelper built with the same resource id that notify uses.
 */
package com.lorbebex.CardioTrainer.weightloss.reminders;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RequiresPermission;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.solveren.android.exerciselogging.scheduler.ScheduleStatusController;
import com.solveren.android.exerciselogging.scheduler.WorkoutSchedule;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleSettings;
import com.solveren.notifications.NotificationType;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.util.NotificationUtilKt;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.solveren.android.exerciselogging.exercise.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.resources.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class displays the exercise schedule-based "reminder" notifications, and manages their contents/state. The notifications are displayed
 * by calling showExerciseNotification, and can be hidden by calling hideExeciseNotification.
 */
public class ReminderNotificationManager {
    /**
     * Both formatters are built once at class load with the locale current then. "h:mm a" renders
     * a time like 7:30 PM, while the Korean pattern puts the AM/PM marker first.
     */
    private static final DateFormat EXERCISE_SCHEDULE_REMINDER_DATE_FORMAT = new SimpleDateFormat("h:mm a", LocaleUtils.getDefault());
    private static final DateFormat KOREAN_EXERCISE_SCHEDULE_REMINDER_DATE_FORMAT = new SimpleDateFormat("a h:mm",
            LocaleUtils.getDefault());

    private final Context context;
    private final ExerciseIcons exerciseIcons;

    public ReminderNotificationManager(Context context) {
        this.context = context;
        this.exerciseIcons = new ExerciseIcons(context);
    }

    /**
     * Protected constructor that leaves context null. Only code that never touches context works
     * on an instance built this way.
     */
    protected ReminderNotificationManager() {
        context = null;
        exerciseIcons = new ExerciseIcons(null);
    }

    /**
     * Creates the notification shown when the seven day summary is enabled.
     */
    private Notification createNotificationForOngoingScheduleView(ScheduledWorkout scheduledWorkout) {
        // The title is the localized exercise name followed by the schedule-workout label, while
        // the body carries the name and start time.
        String notificationTitle = getExerciseDisplayName(scheduledWorkout) + " " + context.getString
                (R.string.workout_schedule_workout_text);
        CharSequence exerciseText = getReminderText(scheduledWorkout);
        int iconResId = exerciseIcons.getResIdForExerciseType(scheduledWorkout.getExerciseType());

        final Intent notificationIntent = NoomLauncher.getIntentToLaunchAndStartScheduledExercise(context);
        // Tags the launch intent with the EXERCISE_REMINDER notification type before it is wrapped
        // in the pending intent.
        NotificationUtilKt.setNotificationExtras(notificationIntent, NotificationType.EXERCISE_REMINDER);
        // Request code 0 with FLAG_CANCEL_CURRENT means each new reminder replaces the previous
        // pending intent for this launch intent.
        final PendingIntent contentIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // NotificationCompat.Builder takes a channel id, which newer Android versions require for
        // a notification to be shown.
        String channel_id = context.getString(com.solveren.notifications.R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id);

        builder
            .setSmallIcon(iconResId)
            .setContentTitle(notificationTitle)
            .setContentText(exerciseText);

        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();

        // Defaults are OR'd onto the built notification, so sound and vibration are added without
        // dropping other defaults.
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        return notification;
    }

    /**
     * Creates the notification shown when the seven day summary is disabled.
     */
    private Notification createNotificationWithScheduleStatusView(
            ScheduledWorkout scheduledWorkout) {

        CharSequence exerciseText = getReminderText(scheduledWorkout);
        // The same reminder text serves as both ticker and expanded-view title in this variant.
        CharSequence exerciseTextAndTitle = exerciseText;

        final ScheduleStatusController controller = ScheduleStatusController.createRemote(context);

        int iconResId = exerciseIcons.getResIdForExerciseType(scheduledWorkout.getExerciseType());
        final Notification notification = new Notification(iconResId,
                exerciseTextAndTitle,
                System.currentTimeMillis());
        // Vibrate if vibrate is enabled
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

        final Intent notificationIntent = NoomLauncher.getIntentToLaunchAndStartScheduledExercise(context);
        NotificationUtilKt.setNotificationExtras(notificationIntent, NotificationType.EXERCISE_REMINDER);
        final PendingIntent contentIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        notification.contentIntent = contentIntent;

        // The controller's RemoteViews become the content view, and the title is written into it
        // before updateDisplay refreshes it.
        notification.contentView = controller.getRemoteViews();
        notification.contentView.setTextViewText(R.id.schedule_expanded_notification_title, exerciseTextAndTitle);
        controller.updateDisplay();

        return notification;
    }

    /**
     * The Korean pattern is chosen only for the Korea locale; every other locale uses the "h:mm a"
     * pattern.
     */
    private DateFormat getDateFormatForLocale() {
        // Korean puts the AM/PM marker before the time.
        if(LocaleUtils.isLocale(Locale.KOREA)) {
            return KOREAN_EXERCISE_SCHEDULE_REMINDER_DATE_FORMAT;
        }
        else {
            // Default to US style
            return EXERCISE_SCHEDULE_REMINDER_DATE_FORMAT;
        }
    }

    private String getExerciseDisplayName(ScheduledWorkout scheduledWorkout) {
        // ExerciseStrings maps the exercise type to an entry whose name field is a string resource
        // id.
        return context.getString((ExerciseStrings.get(scheduledWorkout.getExerciseType())).name);
    }

    private CharSequence getReminderText(ScheduledWorkout scheduledWorkout) {
        String exerciseDisplayName = getExerciseDisplayName(scheduledWorkout);

        String formattedTime = getDateFormatForLocale().format(scheduledWorkout.getStartTime().getTime());

        // The reminder resource is a format string that takes the exercise name first and the
        // formatted start time second.
        return String.format(context.getString(R.string.exercise_reminder_text), exerciseDisplayName, formattedTime);
    }

    public void hideExeciseNotification() {
        // Built with the same resource used as the notify id in showExerciseNotification, so it
        // targets that reminder.
        NotificationHelper noomNotificationHelper = new NotificationHelper(context, R.string.exercise_reminder_text);
        noomNotificationHelper.cancelNotification();
    }

    /**
     * Shows a notification for the last workout scheduled on the current day of the week, if exercise reminders and notifications are
     * enabled.
     */
    @RequiresPermission
    public void showExerciseNotification() {
        WorkoutScheduleSettings scheduleSettings = new WorkoutScheduleSettings(context);
        if (!scheduleSettings.getShowExerciseReminders()) {
            return;
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (!notificationManager.areNotificationsEnabled()) {
          return;
        }

        WorkoutSchedule workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(context);
        Calendar currentDateTime = ContextExtensionsKt.serviceLocator(context).clock().getCalendar();

        // Calendar numbers days from SUNDAY to SATURDAY, the same range ReminderScheduler loops
        // over when reading getWorkoutsForDay.
        int dayOfWeek = currentDateTime.get(Calendar.DAY_OF_WEEK);
        ArrayList<ScheduledWorkout> workouts = workoutSchedule.getWorkoutsForDay(dayOfWeek);
        // A null list and an empty list both end without posting anything.
        if (workouts == null) {
            return;
        }

        // All reminders share one id, so a single notification is posted for the last workout of
        // the day; sound, vibration and the shown event occur once.
        if (!workouts.isEmpty()) {
            ScheduledWorkout w = workouts.get(workouts.size() - 1);
            Last7DaysNotificationSettings last7DaySummarySettings = new Last7DaysNotificationSettings(context);
            Boolean is7DaySummaryEnabled = last7DaySummarySettings.getIs7DaySummaryEnabled();
            // The seven-day setting picks the variant: the compact builder notification when
            // enabled, the schedule-status view when disabled.
            final Notification notification = is7DaySummaryEnabled ? createNotificationForOngoingScheduleView(w) : createNotificationWithScheduleStatusView(w);
            // The shown event is sent once, before notify.
            ContextExtensionsKt.serviceLocator(context).mixpanelNotificationUtil().sendNotificationShownEvent(NotificationType.EXERCISE_REMINDER);
            notificationManager.notify(R.string.exercise_reminder_text, notification);
        }
    }
}
