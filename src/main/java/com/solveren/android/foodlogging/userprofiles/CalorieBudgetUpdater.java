/*
 * Recomputes a stored user profile's daily calorie budget from that day's logged exercise and the
 * latest weight as of that day. The static entry points build an updater around an Android
 * context, which reaches the clock, the profile table, the exercise cache and weigh-ins. For a
 * date, the updater picks a profile time and loads the profile on or before it. It recomputes the
 * budget and writes it back only for times not in the future, and only when the budget moved by
 * more than ten calories. A profile carried over from an earlier day is saved as a new entry
 * stamped with the target day.
 */
package com.solveren.android.foodlogging.userprofiles;

import android.content.Context;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.calorific.caloriebudget.DailyCalorieBurnCalculator;
import com.lorbebex.calorific.caloriebudget.UserProfile;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;


public class CalorieBudgetUpdater {
    private Context appContext;

    // Budget changes of this size or smaller are not stored
    private static final int MINIMUM_CALORIE_BUDGET_DIFFERENCE_FOR_UPDATE = 10;

    public CalorieBudgetUpdater(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Maps a date to the time its profile is read for. Today gives the current time, an earlier
     * date the end of that day, and a later date its midnight start. Whether the date is today is
     * judged by the service locator's clock.
     */
    private LocalDateTime getProfileTime(@Nonnull LocalDate localDate) {
        LocalDateTime profileTime = LocalDateTime.now();
        Clock clock = ContextExtensionsKt.serviceLocator(appContext).clock();

        if (!DateUtils.isToday(localDate, clock)) {
            if (localDate.isBefore(clock.getDate())) {
                // Past dates use the end of that day
                profileTime = DateUtils.getEndOfDay(localDate);
            }
            else if (localDate.isAfter(clock.getDate())) {
                // Building the profile for the future
                profileTime = localDate.atStartOfDay();
            }
        }
        return profileTime;
    }

    /**
     * Sets the recomputed budget on the given profile object only; nothing is stored.
     */
    public static void setProfileCalorieBudgetForDay(Context ctx, UserProfile profile, Calendar cal) {
        CalorieBudgetUpdater updater = new CalorieBudgetUpdater(ctx);
        profile.setCalorieBudget(updater.getCalorieBudgetForDateAndProfile(profile, cal));
    }

    public static UserProfile update(@Nonnull Context ctx) {
        CalorieBudgetUpdater updater = new CalorieBudgetUpdater(ctx);
        return updater.updateCalorieBudget();
    }

    public static UserProfile update(@Nonnull Context ctx, @Nonnull LocalDate date) {
        CalorieBudgetUpdater updater = new CalorieBudgetUpdater(ctx);
        return updater.updateCalorieBudget(date);
    }
    private UserProfile updateCalorieBudget() {
        return updateCalorieBudget(LocalDate.now());
    }
    private UserProfile updateCalorieBudget(@Nonnull LocalDate date) {
        // Today uses the current time, past dates the end of that day and future dates its start

        LocalDateTime profileTime = getProfileTime(date);
        Calendar calendar = DateUtils.getCalendarFromLocalDateTime(profileTime);

        UserProfileTable userProfileTable = new UserProfileTable(appContext);
        UserProfile oldProfile = userProfileTable.getProfileForDayOrFirstPrior(calendar);

        // Null when no profile exists on or before the profile time, so callers of update must
        // handle a null result.
        if (oldProfile == null){
            return null;
        }

        // profiles are not updated for future times
        if (!profileTime.isAfter(LocalDateTime.now())) {
            // Example: an old budget of 1800 and a new one of 1810 differ by 10, so nothing
            // changes; a new budget of 1811 differs by 11 and is stored.
            int oldBudget = oldProfile.getCalorieBudget();
            int newBudget = getCalorieBudgetForDateAndProfile(oldProfile, calendar);
            //only change calorie budget if sufficiently different from old budget (for the sake of stability)
            if (Math.abs(newBudget - oldBudget) > MINIMUM_CALORIE_BUDGET_DIFFERENCE_FOR_UPDATE) {
                oldProfile.setCalorieBudget(newBudget);
                oldProfile.setChangeReason(UserProfile.ChangeReason.PROFILE_CHANGE);

                // A profile taken from another day is stored as a new entry
                if (!DateUtils.isSameDay(oldProfile.getTimestamp(), calendar)) {
                    oldProfile.setUuid(null);
                }

                // The timestamp is overwritten only after the same-day check, because that check
                // must still see the old profile's day.
                oldProfile.setTimestamp(calendar);
                userProfileTable.store(oldProfile);
            }
        }

        return oldProfile;
    }

    public int getCalorieBudgetForDateAndProfile(UserProfile profile, Calendar calendar){
        int dailyCaloriesBurnedInt = 0;

        List<ExerciseInfo> exerciseInfoList = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext)
                .getExercisesForDate(calendar);

        // Sums the calories of every exercise logged for the date, so an empty list leaves 0. The
        // cast then drops the fraction: 250.7 plus 100.6 gives 351.
        double dailyCaloriesBurnedFromExercises = 0;
        for (ExerciseInfo exerciseInfo : exerciseInfoList) {
            dailyCaloriesBurnedFromExercises += exerciseInfo.getCalories();
        }
        // implicit floor
        dailyCaloriesBurnedInt = (int) dailyCaloriesBurnedFromExercises;

        // Uses the latest weigh-in as of the calendar's date, or a default when there is none.
        final float currentWeightForProfile = WeighInUtils.getLatestUserWeightOrDefault(appContext, DateUtils.getLocalDateFromCalendar(calendar));
        return DailyCalorieBurnCalculator.getCalorieBudgetAdjustedForExercise(profile, currentWeightForProfile, dailyCaloriesBurnedInt);
    }

    /**
     * Makes sure today's budget is computed. When the latest profile is from another day, or its
     * budget is 0, the budget is recomputed for today. A zero budget recomputed to within 10
     * calories is still not stored.
     */
    public void maybeCreateTodaysCalorieBudget(){
        UserProfileTable userProfileTable = new UserProfileTable(appContext);
        UserProfile latestProfile = userProfileTable.getLatestProfile();

        if(latestProfile == null){
            return;
        }

        boolean latestProfileIsToday = SqlDateUtils.timestampsAreOnTheSameDay(Calendar.getInstance(), latestProfile.getTimestamp());
        if (!latestProfileIsToday) {
            latestProfile = updateCalorieBudget();
        }
        if (latestProfile.getCalorieBudget() == 0) {
            latestProfile = updateCalorieBudget();
        }
    }
}
