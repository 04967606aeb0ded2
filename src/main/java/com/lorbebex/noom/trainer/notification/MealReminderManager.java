/*
 * Runs meal-time reminders from an alarm broadcast. When the alarm fires, a notification for the
 * current meal slot is shown, but only if meal notifications are enabled, the slot is one of the
 * meals the user logs, and today's food day has no entry for that meal. The next alarm is then
 * scheduled at the next meal slot, worked out from the wake-up hour. A separate pair of static
 * methods decides whether to ask the user to turn reminders on, and can push that question three
 * days out. No fields hold state: each call reads NotificationSettings, CalorificSettings,
 * NoomTrainerSettings and the food entries table afresh.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.solveren.android.foodlogging.AddItemsToMealActivity;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.MixpanelNotificationUtilKt;
import com.solveren.util.NotificationType;
import com.solveren.wlc.notification.NotificationInfo;
import com.solveren.wlc.notification.NotificationInfoBuilder;
import com.solveren.wlc.notification.NotificationUtils;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.shared.LoggingPriority;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

public class MealReminderManager extends BroadcastReceiver {
    /**
     * Passed to SystemAlarmScheduler each time the next reminder is scheduled; onReceive does not
     * compare the incoming action against it.
     */
    private static final String REMINDER_INTENT_ACTION = "com.lorbebex.noom.trainer.notification.MEAL_TIME_REMINDER";

    /**
     * Stores now plus three days as the next prompt time; shouldPromptToSetMealReminders returns
     * false while that stored time is after today.
     */
    public static void ensureToPromptUserLaterAgain(Context context) {
        Calendar ThreeDaysSinceNow = Calendar.getInstance();
        DateUtils.addDaysToDate(ThreeDaysSinceNow, 3);
        NotificationSettings notificationSettings = new NotificationSettings(context);
        notificationSettings.setNextMealReminderPromptTime(ThreeDaysSinceNow);
    }

    /**
     * Picks the start hour of the next meal slot from the wake-up hour. For example, if the
     * evening snack hour came out as 20 and the current hour is 21, the result is tomorrow at
     * breakfast's hour.
     */
    private static Calendar getNextTimeToEat(Context context) {
        CalorificSettings settings = new CalorificSettings(context);

        int wakeupHour = settings.getWakeupHour();
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int eveningSnackHour = TimeSlot.EVENING_SNACK.getHourOfDay(wakeupHour);

        // Starts from the beginning of today so that only the hour set below, plus the random
        // offset, decides the time.
        Calendar nextTimeToEat = DateUtils.getBeginningOfDay(now);

        TimeSlot nextTimeSlot;
        // At or after the evening snack hour there is no later slot today, so the day rolls
        // forward and breakfast is used.
        if (currentHour >= eveningSnackHour) {
            nextTimeSlot = TimeSlot.BREAKFAST;
            DateUtils.addDaysToDate(nextTimeToEat, 1);
        } else {
            nextTimeSlot = TimeSlot.getNextTimeSlot(currentHour, wakeupHour);
        }

        nextTimeToEat.set(Calendar.HOUR_OF_DAY, nextTimeSlot.getHourOfDay(wakeupHour));
        // Adds a random number of seconds, with 60 passed as the bound, to the slot's start.
        TimeUtils.addRandomOffsetInSeconds(nextTimeToEat, 60, true);

        return nextTimeToEat;
    }

    /**
     * True when at least three main meals have been logged since the first training day: a count
     * of 2 gives false, and a count of 3 gives true.
     */
    private static boolean hasLoggedThreeMealsOrMore(Context context) {
        NoomTrainerSettings coachSettings = new NoomTrainerSettings(context);
        long firstDayOfTraining = coachSettings.getFirstDayOfTraining();
        FoodEntriesTable foodMetadataTable = new FoodEntriesTable(context);
        int numOfEntriesSinceTrainingBegan = foodMetadataTable.getMainMealCountSince(DateUtils.getCalendarFromTimeInMillis(firstDayOfTraining));
        return numOfEntriesSinceTrainingBegan > 2;
    }

    /**
     * Returns true when the latest food-entry day is not after the point four days before now. The
     * result is the negation of the flag computed here.
     */
    private static boolean hasNotLoggedInTheLastThreeDays(Context context) {
        FoodEntriesTable foodMetadataTable = new FoodEntriesTable(context);
        Calendar lastFoodLoggedDate = foodMetadataTable.getLatestFoodEntryDay();
        Calendar now = Calendar.getInstance();
        DateUtils.addDaysToDate(now, -4);
        boolean didHaveDayOfDataInLast3Days = DateUtils.isTimestampAfterTimestamp(lastFoodLoggedDate, now);
        return !didHaveDayOfDataInLast3Days;
    }

    /**
     * Called from onReceive after each delivery, so every fired alarm schedules the next one; with
     * meal notifications disabled nothing is scheduled and the chain stops.
     */
    public static void maybeScheduleNextReminder(Context context) {
        if (!shouldShowMealNotification(context)) {
            return;
        }

        Calendar nextTimeToEat = getNextTimeToEat(context);
        SystemAlarmScheduler alarmScheduler = new SystemAlarmScheduler(context, REMINDER_INTENT_ACTION, true);
        alarmScheduler.scheduleAlarm(nextTimeToEat.getTimeInMillis(), 0);
    }

    /**
     * Bails out at the first failing gate: notifications off, current slot not among the logged
     * meals, or that meal already logged today.
     */
    private void maybeShowNotification(Context context) {
        if (!shouldShowMealNotification(context)) {
            return;
        }

        Calendar now = Calendar.getInstance();

        // The slot is derived from the current hour and the user's wake-up hour, using the same
        // TimeSlot rules as getNextTimeToEat.
        TimeSlot currentTimeSlot = TimeSlot.getCurrentTimeSlot(now.get(Calendar.HOUR_OF_DAY), new CalorificSettings(context).getWakeupHour());

        Set<TimeSlot> timeSlots = getMealsToLog(context);
        // getMealsToLog has already mapped the settings' slots into this TimeSlot enum, so the
        // contains check compares like with like.
        if (!timeSlots.contains(currentTimeSlot)) {
            return;
        }

        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        boolean didLogMeal = foodEntriesTable.getFoodDay(now).hasMealBeenLogged(currentTimeSlot);
        if (didLogMeal) {
            return;
        }

        String titleMessage;
        String contentMessage;
        Resources resources = context.getResources();

        String[] eventNames = resources.getStringArray(R.array.meal_time_notification_title);
        // The title array is indexed by slot ordinal, so it needs one entry per TimeSlot in enum
        // order; a short array throws, and onReceive catches it.
        titleMessage = eventNames[currentTimeSlot.ordinal()];
        contentMessage = resources.getString(R.string.meal_time_notification_msg);

        final Intent mealTimeIntent = new Intent(context, AddItemsToMealActivity.class);
        // The slot is sent as its ordinal, so AddItemsToMealActivity has to read it against the
        // same enum ordering.
        mealTimeIntent.putExtra("EXTRA_TIME_SLOT", currentTimeSlot.ordinal());
        NotificationSettingsHelper.addForwardingExtras(mealTimeIntent , NotificationSettingsHelper.NotificationType.MEAL);

        // Puts the launcher intent under the add-meal screen, so pressing back from that screen
        // lands in the main app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(NoomLauncher.getIntentToLaunchNoom(context));
        stackBuilder.addNextIntent(mealTimeIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later reminder reuses the existing
        // pending intent and updates its extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.meal_notification_icon_large);
        // The id is a fixed resource id, so a new meal reminder replaces one that is still on
        // screen.
        NotificationInfo newNotification = new NotificationInfoBuilder()
                .id(R.string.noom__meal_notification_id)
                .title(titleMessage)
                .body(contentMessage)
                .iconBitmap(largeIcon)
                .intent(pendingIntent)
                .autoCancel(true)
                .createNotificationInfo();

        MixpanelNotificationUtilKt.sendNotificationShownEvent(NotificationType.MEAL_REMINDER);
        NotificationUtils.showNotification(context, newNotification);

        // The server event goes out at the five-percent logging priority and is sent delayed.
        CoachBaseApi.eventTracker("notification_shown", NotificationSettingsHelper.NotificationType.MEAL.toString()).withPriority(LoggingPriority.FIVE_PERCENT).sendDelayed();
    }

    /**
     * A stored prompt time after today wins first; a null prompt time means it was never deferred,
     * so the checks below decide.
     */
    public static boolean shouldPromptToSetMealReminders(Context context) {
        NotificationSettings notificationSettings = new NotificationSettings(context);
        Calendar nextMealReminderPromptTime = notificationSettings.getNextMealReminderPromptTime();
        if ((nextMealReminderPromptTime != null) && DateUtils.isDateAfterToday(nextMealReminderPromptTime, ContextExtensionsKt.serviceLocator(context).clock())) {
            return false;
        }

        Set<TimeSlot> enabledMealNotifications = getMealsToLog(context);

        boolean isLoggingAllMeals = enabledMealNotifications.containsAll(EnumSet.of(TimeSlot.BREAKFAST, TimeSlot.LUNCH, TimeSlot.DINNER));
        // The user counts as already using reminders when meal notifications are on and they
        // either log all three main meals or logged food within the window. For example: enabled,
        // only breakfast and lunch logged, last entry yesterday counts as using the feature, so
        // there is no prompt.
        boolean isUserAlreadyUsingFeature = notificationSettings.isMealNotificationEnabled() && (isLoggingAllMeals || !hasNotLoggedInTheLastThreeDays(context));
        // Prompting also needs at least three main meals logged since training began.
        return !isUserAlreadyUsingFeature && hasLoggedThreeMealsOrMore(context);
    }

    /**
     * Scheduling and showing both rely on this one setting.
     */
    private static boolean shouldShowMealNotification(Context context) {
        return new NotificationSettings(context).isMealNotificationEnabled();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both calls share one try block, so a throw while showing also skips scheduling the next
        // alarm; the error is logged and asserted instead of leaving the receiver.
        try {
            maybeShowNotification(context);
            maybeScheduleNextReminder(context);
        } catch (Throwable thr) {
            DebugUtils.debugLog("MealReminderManager", thr.getMessage() + " " + Log.getStackTraceString(thr));
            DebugUtils.assertError();
        }
    }

    /**
     * The meals the user logs, as the settings keep them, in this class's TimeSlot enum (matched by
     * name).
     */
    private static Set<TimeSlot> getMealsToLog(Context context) {
        // An EnumSet keeps duplicates out and iterates in enum order.
        Set<TimeSlot> mealsToLog = EnumSet.noneOf(TimeSlot.class);
        for (com.solveren.timeslot.TimeSlot timeSlot : SettingsTableHelper.getMealsToLog(context)) {
            // Each settings slot is matched by the name of its SQL form; a name with no constant
            // in this TimeSlot makes valueOf throw IllegalArgumentException.
            mealsToLog.add(TimeSlot.valueOf(TimeSlotSqlKt.toSql(timeSlot).name()));
        }
        return mealsToLog;
    }
}
