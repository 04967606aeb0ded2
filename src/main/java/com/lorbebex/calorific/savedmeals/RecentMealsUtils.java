/*
 * Builds up to ten recent meals from the current food week, where each meal is one day's time slot
 * that holds at least one real food entry. Days are read from the end of the list toward its start
 * and, within a day, time slots are read in enum order. Each slot found becomes a SavedMealData
 * under a readable name from getRecentMealName. The LinkedHashMap keeps that discovery order for
 * the caller.
 */
package com.lorbebex.calorific.savedmeals;

import android.content.Context;
import android.text.format.DateFormat;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecentMealsUtils {
    private static final int NUM_RECENT_MEALS_TO_SHOW = 10;

    public static Map<String, SavedMealData> getRecentMealsAsSavedMealData(Context context, FoodEntriesTable foodEntriesTable) {
        Map<String, SavedMealData> recentMeals = new LinkedHashMap<>();
        List<FoodDay> foodDays = foodEntriesTable.getFoodWeek(Calendar.getInstance());

        String formatString = context.getString(R.string.day_date_format_short);
        // Scanning starts at the last day. The label lets the inner loop end both loops once the
        // limit is reached.
        outerLoop: for (int i = foodDays.size() - 1; i >= 0; i --) {
            FoodDay foodDay = foodDays.get(i);
            for (TimeSlot timeSlot : TimeSlot.values()) {
                List<FoodEntry> foodEntriesForTimeSlot = foodDay.getFoodEntriesForTimeSlot(timeSlot);
                // Skip-meal markers are dropped, so a slot that holds only markers counts as empty
                // and is not offered.
                foodEntriesForTimeSlot = FoodEntry.filterSkipMealMarkers(foodEntriesForTimeSlot);
                if (!foodEntriesForTimeSlot.isEmpty()) {
                    String mealName = getRecentMealName(context, foodDay.getDate(), timeSlot, formatString);
                    // A name already in the map is overwritten in place: it keeps its first
                    // position and does not raise the count.
                    recentMeals.put(mealName, new SavedMealData(mealName, foodEntriesForTimeSlot));

                    if (recentMeals.size() >= NUM_RECENT_MEALS_TO_SHOW) {
                        break outerLoop;
                    }
                }
            }
        }
        return recentMeals;
    }

    /**
     * Today and yesterday get fixed labels. Any other date is formatted with the short day pattern
     * and placed into the timeslot-on-date string.
     */
    private static String getRecentMealName(Context context, Calendar mealDate, TimeSlot timeSlot, String dateFormatString) {
        String timeSlotName = TimeSlotUtils.getSlotLongName(timeSlot, context);
        String mealLabel;
        if (DateUtils.isToday(mealDate)) {
            mealLabel = context.getString(R.string.timeslot_on_today, timeSlotName);
        } else if (DateUtils.isYesterday(mealDate)) {
            mealLabel = context.getString(R.string.timeslot_on_yesterday, timeSlotName);
        } else {
            String date = DateFormat.format(dateFormatString, mealDate).toString();
            mealLabel = context.getString(R.string.timeslot_on_date, timeSlotName, date);
        }
        return mealLabel;
    }

}
