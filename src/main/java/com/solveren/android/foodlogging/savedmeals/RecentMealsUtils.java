/*
 * Collects up to twenty recent meals from the days that the food entries table returns for the
 * current date, so they can be reused as saved-meal data. Days are visited in list order, and
 * within each day the time slots are visited in enum order. Each slot that still has entries after
 * skip-meal markers are filtered out becomes one SavedMealData, keyed by a display name. The
 * LinkedHashMap keeps first-insertion order, and callers see that order as display order.
 */
package com.solveren.android.foodlogging.savedmeals;

import android.content.Context;
import android.text.format.DateFormat;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.savedmeals.SavedMealData;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecentMealsUtils {
	
	/**
	 * Counts map entries, not days or slots, so a name that repeats does not bring the cap any
	 * nearer.
	 */
	private static final int NUM_RECENT_MEALS_TO_SHOW = 20;

	/**
	 * Names a meal relative to the injected clock: today, yesterday, or otherwise the slot name
	 * with the date formatted by the given pattern.
	 */
	private static String getRecentMealName(Context context, Calendar loggedMealDate, TimeSlot mealTimeslot, String dateFormatForDisplay) {
		String mealTimeslotName = TimeSlotUtils.getSlotLongName(mealTimeslot, context);
		Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
		if (DateUtils.isToday(loggedMealDate, clock)) {
			return context.getString(R.string.timeslot_on_today, mealTimeslotName);
		} else if (DateUtils.isYesterday(loggedMealDate, clock)) {
			return context.getString(R.string.timeslot_on_yesterday, mealTimeslotName);
		} else {
			return context.getString(R.string.timeslot_on_date, mealTimeslotName, DateFormat.format(dateFormatForDisplay, loggedMealDate).toString());
		}
	}
	
	public static Map<String, SavedMealData> getRecentMealsAsSavedMealData(Context context, FoodEntriesTable foodEntriesTable) {
		Map<String, SavedMealData> recentMeals = new LinkedHashMap<String, SavedMealData>();
		
		boolean reachedMaxNumberOfMeals = false;
		List<FoodDay> foodDays = foodEntriesTable.getFoodWeek(Calendar.getInstance());
		String dateFormatForDisplay = context.getString(R.string.day_date_format_short);
		
		for (int i = 0; i < foodDays.size() && !reachedMaxNumberOfMeals; i++) {
			FoodDay foodDay = foodDays.get(i);
			for (TimeSlot slot : TimeSlot.values()) {
				List<FoodEntry> foodLogs = foodDay.getFoodEntriesForTimeSlot(slot);
				foodLogs = FoodEntry.filterSkipMealMarkers(foodLogs);
				if (!foodLogs.isEmpty()) {
					String recentMealName = getRecentMealName(context, foodDay.getDate(), slot, dateFormatForDisplay);
					// A repeated name replaces the earlier value but keeps its original position
					// in the map.
					recentMeals.put(recentMealName, new SavedMealData(recentMealName, foodLogs));
					
					if (recentMeals.size() >= NUM_RECENT_MEALS_TO_SHOW) {
						// The flag stops the outer day loop, because break only leaves the slot
						// loop.
						reachedMaxNumberOfMeals = true;
						break;
					}
				}
			}
		}
		
		return recentMeals;
	}
	
}
