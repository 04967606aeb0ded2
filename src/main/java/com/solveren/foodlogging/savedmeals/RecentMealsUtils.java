/*
 * Builds the list of recently eaten meals that can be logged again, with one group for each
 * non-empty time slot of each day that the table returns for the current week.
 * getRecentMealsAsSavedMealData walks the days in the table's order and the slots in TimeSlotKt
 * order, and drops skip-meal markers. It names each group with getRecentMealName, which phrases
 * the heading relative to the clock's current day. The result keeps insertion order and stops at a
 * fixed cap.
 */
package com.solveren.foodlogging.savedmeals;

import android.content.Context;
import android.text.format.DateFormat;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.datasync.model.savedmeal.SavedMealData;
import com.solveren.food.utils.TimeSlotUtils;
import com.solveren.foodlogging.R;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotKt;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecentMealsUtils {
    /**
     * Cap on the number of groups returned; once the map holds this many, both loops end.
     */
    private final static int NUM_RECENT_MEALS_TO_SHOW = 20;

    private static String getRecentMealName(Context context, Calendar calendar, TimeSlot timeSlot, String dateFormat, Clock clock) {
        String timeSlotName = TimeSlotUtils.getSlotLongName(timeSlot, context);
        String groupName;
        // Today and yesterday are judged against the passed clock. Any other day falls through to
        // a heading built from the short date format.
        if (DateUtils.isToday(calendar, clock)) {
            groupName = context.getString(R.string.timeslot_on_today, timeSlotName);
        } else if (DateUtils.isYesterday(calendar, clock)) {
            groupName = context.getString(R.string.timeslot_on_yesterday, timeSlotName);
        } else {
            String dateString = DateFormat.format(dateFormat, calendar).toString();
            groupName = context.getString(R.string.timeslot_on_date, timeSlotName, dateString);
        }
        return groupName;
    }

    /**
     * @return a map where the key is the group heading, and the value is the saved meal data holding the list of
     * food records that belongs to the group
     */
    public static Map<String, SavedMealData> getRecentMealsAsSavedMealData(Context context, FoodEntriesTable foodEntriesTable, Clock clock){
        // LinkedHashMap keeps the groups in the order they were found, and callers see that as
        // display order. A heading produced twice replaces the earlier group without growing the
        // map.
        Map<String, SavedMealData> result = new LinkedHashMap<String, SavedMealData>();
        List<FoodDay> foodList = foodEntriesTable.getFoodWeek(clock.getCalendar());
        boolean done = false;
        String dateFormat = context.getString(com.solveren.android.R.string.day_date_format_short);
        // The done flag is needed because the inner break only leaves the slot loop; without it,
        // the next day would keep adding groups past the cap.
        for (int i = 0; i < foodList.size() && !done; i++) {
            FoodDay foodDay = foodList.get(i);
            for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()){
                List<FoodEntry> foodEntryList = foodDay.getFoodEntriesForTimeSlot(timeSlot);
                // Remove skip meal markers.
                foodEntryList = FoodEntry.filterSkipMealMarkers(foodEntryList);
                // Slots holding nothing or only skip markers are left out, so they neither form a
                // group nor count toward the cap.
                if (foodEntryList.isEmpty()) {
                    continue;
                }
                String recentMealName = getRecentMealName(context, foodDay.getDate(), timeSlot, dateFormat, clock);
                result.put(recentMealName, new SavedMealData(recentMealName, foodEntryList));
                if (result.size() >= NUM_RECENT_MEALS_TO_SHOW) {
                    done = true;  // stop iterating. we have enough entries in our map.
                    break;
                }
            }
        }
        return result;
    }
}
