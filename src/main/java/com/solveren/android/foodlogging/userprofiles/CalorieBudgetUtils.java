package com.solveren.android.foodlogging.userprofiles;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.caloriebudget.UserProfile;

import java.util.Calendar;

/**
 * Read path for a day's budget. A profile stored on that same day is used as is; otherwise the
 * updater recomputes the budget, which may also store a new profile.
 */
public class CalorieBudgetUtils {
    /**
     * The built-in default is used only when no profile exists on or before the date.
     */
    public static int getCalorieBudgetForDate(Context appContext, Calendar calendar) {
        UserProfileTable userProfileTable = new UserProfileTable(appContext);
        UserProfile profile = userProfileTable.getProfileForDayOrFirstPrior(calendar);

        int calorieBudget;
        if (profile == null) {
            //  If we don't have a user profile, simply use the hardcoded default calorie budget
            calorieBudget = UserProfile.DEFAULT_PROFILE.getCalorieBudget();
        }
        else if (DateUtils.isSameDay(calendar, profile.getTimestamp())){
            // the selected date coincided with a saved user profile, so simply get its calorie budget
            calorieBudget = profile.getCalorieBudget();
        } else {
            // the selected date has no profile of its own, so let the updater compute the
            // calorie budget for that day.
            calorieBudget = CalorieBudgetUpdater.update(appContext, DateUtils.getLocalDateFromCalendar(calendar))
                    .getCalorieBudget();
        }
        return calorieBudget;
    }
}
