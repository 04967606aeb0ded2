package com.lorbebex.noom.trainer;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

public class DayOfTrainingUtils {

    /**
     * Keyed by the SQL date string of the requested day, so calendars on the same date share one
     * entry whatever their time of day. Entries are removed only by clearCache().
     */
    private static Map<String, Integer> CACHE = new HashMap<>();

    public static synchronized void clearCache() {
        CACHE.clear();
    }

    /**
     * The day number counts only earlier days with a nonzero task score, plus one for the
     * requested day. Example: training starts on the 1st, the 10th is requested, and 4 of days 1
     * to 9 were scored, which gives day 5. Synchronized because the static cache is shared between
     * callers.
     */
    public static synchronized int getDayOfTrainingForDateSkippingInactivity(Context context, Calendar calendar) {

        String key = SqlDateUtils.getSQLDateString(calendar);

        Integer cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        Calendar dateCal = DateUtils.getBeginningOfDay(calendar);

        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        long firstDayOfTraining = trainerSettings.getFirstDayOfTraining();

        Calendar firstDayOfTrainingCal = DateUtils.getBeginningOfDay(DateUtils.getCalendarFromTimeInMillis(firstDayOfTraining));
        LocalDate startDate = DateUtils.getLocalDateFromCalendar(firstDayOfTrainingCal);
        LocalDate endDate = DateUtils.getLocalDateFromCalendar(dateCal);

        // The -1 is because we want to only count days before the current day
        int num = ContextExtensionsKt.serviceLocator(context).taskRepo().getNumDaysWithNonZeroScoreBlocking(RangesKt.rangeTo(startDate, endDate.minusDays(1)));

        // +1 for the current day
        int day = num + 1;
        CACHE.put(key, day);
        return day;
    }

    /**
     * Returns -1 when no calendar is built from the latest scored date. Otherwise returns the day
     * difference between now and that date.
     */
    public static int getNumberOfDaysSinceLatestScoredTask(Context context) {
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        LocalDate latestDate = ContextExtensionsKt.serviceLocator(context).legacyTaskService().getDateOfLatestScoredTaskBlocking();

        // No scored task yet (a new user) gives no date, and so no calendar.
        Calendar latestCal = latestDate != null ? DateUtils.getCalendarFromLocalDate(latestDate) : null;

        if (latestCal == null) {
            return -1;
        } else {
            return TimeUtils.getDateDifferenceInDays(clock.getCalendar().getTimeInMillis(), latestCal.getTimeInMillis());
        }
}

    /**
     * Days without a scored task beyond which a user counts as inactive for long. Same threshold
     * the task generation services use (they generate content only up to this many days).
     */
    public static final int LONG_INACTIVITY_DAYS_THRESHOLD = 14;

    /**
     * True when the latest scored task lies more than LONG_INACTIVITY_DAYS_THRESHOLD days back.
     * A user with no scored task at all (-1) does not count as inactive.
     */
    public static boolean isUserInactiveForLong(Context context) {
        return getNumberOfDaysSinceLatestScoredTask(context) > LONG_INACTIVITY_DAYS_THRESHOLD;
    }

    public static int getNumberOfDaysSinceStartOfTraining(Context context, Calendar cal) {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        long firstDayOfTraining = trainerSettings.getFirstDayOfTraining();
        // A negative value means no first day is stored, because getFirstDayOfTraining returns -1
        // in that case.
        if (firstDayOfTraining < 0) {
            return -1;
        }
        return TimeUtils.getDateDifferenceInDays(cal.getTimeInMillis(), firstDayOfTraining);
    }

    public static void initTrainingIfNotSet(Context context) {
        Calendar dayOfTraining = ContextExtensionsKt.serviceLocator(context).settingsTable().getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, null);
        if (dayOfTraining == null) {
            resetTraining(context);
        }
    }

    /**
     * Uses the start of today so the stored first day carries no time of day. Today's tasks are
     * deleted before the new first day is stored.
     */
    public static void resetTraining(Context context){
        Calendar today = ContextExtensionsKt.serviceLocator(context).clock().getCalendar();
        today = DateUtils.getBeginningOfDay(today);
        ContextExtensionsKt.serviceLocator(context).legacyTaskService().deleteTasksForDayBlocking(DateUtils.getLocalDateFromCalendar(today));
        ContextExtensionsKt.serviceLocator(context).settingsTable().storeSettingWithName(Setting.SettingName.FIRST_DAY_OF_TRAINING, today);
    }
}
