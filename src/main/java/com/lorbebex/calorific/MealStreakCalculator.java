/*
 * Counts the current run of logged main meals (dinner, lunch, breakfast) by walking the daily
 * summaries from FoodEntriesTable backward from today. computeMealStreak feeds each logged meal
 * into a MealStreak. The MealStreak keeps a count plus the earliest and latest date-and-slot it
 * has seen, so isMealInStreak can later test whether a meal falls inside that range. The loop
 * expects summary rows newest first, because it measures each row's gap against the previous row,
 * starting from today.
 */
package com.lorbebex.calorific;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;
import java.util.List;

public class MealStreakCalculator {
	/**
	 * Listed latest meal first, which matches walking backward through each day.
	 */
	public static final TimeSlot[] MEALS_IN_STREAK = {
		TimeSlot.DINNER,
		TimeSlot.LUNCH,
		TimeSlot.BREAKFAST,
	};
	
	public static class MealStreak {
		private Calendar startDate;
		private TimeSlot startTimeSlot;
		private Calendar endDate;
		private TimeSlot endTimeSlot;
		
		private int length;

		/**
		 * The start keeps the earliest date and, on that date, the lowest slot ordinal; the end
		 * keeps the latest date and the highest ordinal. length grows on every call, so a repeated
		 * meal counts twice.
		 */
		public MealStreak addMealToStreak(Calendar dateConsumed, TimeSlot timeSlot) {
			length++;

			if (startDate == null || !startDate.before(dateConsumed)) {
				if (startDate != null && startDate.equals(dateConsumed)) {
					if (startTimeSlot == null || startTimeSlot.ordinal() > timeSlot.ordinal()) {
						startTimeSlot = timeSlot;
					}
				} else {
					startDate = dateConsumed;
					startTimeSlot = timeSlot;
				}
			}

			if (endDate == null || !endDate.after(dateConsumed)) {
				if (endDate != null && endDate.equals(dateConsumed)) {
					if (endTimeSlot == null || endTimeSlot.ordinal() < timeSlot.ordinal()) {
						endTimeSlot = timeSlot;
					}
				} else {
					endDate = dateConsumed;
					endTimeSlot = timeSlot;
				}
			}
	
			return this;
		}
		
		public int getLength() {
			return length;
		}
		
		public boolean isMealInStreak(Calendar dateConsumed, TimeSlot timeSlot) {
			boolean isInStreak = false;

			if (length != 0) {
				boolean isRequiredMeal = false;
				for (int i = 0; i < MEALS_IN_STREAK.length && !isRequiredMeal; i++) {
					if (MEALS_IN_STREAK[i] == timeSlot) {
						isRequiredMeal = true;
					}
				}
				
				// Slot ordinals are compared only on the boundary dates; any required meal on a
				// date strictly between them is in the streak.
				if (isRequiredMeal 
						&& !dateConsumed.before(startDate) 
						&& (!dateConsumed.equals(startDate) || timeSlot.ordinal() >= startTimeSlot.ordinal()) 
						&& !dateConsumed.after(endDate) 
						&& (!dateConsumed.equals(endDate) || timeSlot.ordinal() <= endTimeSlot.ordinal())) {
					isInStreak = true;
				}
			}

			return isInStreak;
		}
	}
	
	private final FoodEntriesTable foodEntriesTable;
	
	public MealStreakCalculator(Context context) {
		this.foodEntriesTable = FoodEntriesTable.createInstance(context);
	}

	public MealStreak computeMealStreak() {
		final Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
		
		final List<MealLoggingSummaryRow> days = foodEntriesTable.getMealLoggingSummaries();

		final MealStreak streak = new MealStreak();
		
		boolean streakActive = true;

		// Starting from today means a first row two or more days back ends the streak before any
		// meal is counted, which gives length 0.
		Calendar lastDateConsumed = today;
		for (MealLoggingSummaryRow day : days) {
			if (lastDateConsumed != null) {
				// A gap of more than one day from today or the previous summary row ends the
				// streak before this day's meals are counted.
				final int diff = DateUtils.getDayDifference(day.dateConsumed, lastDateConsumed);
				if (diff > 1) {
					streakActive = false;
				}
			}
			
			lastDateConsumed = day.dateConsumed;
			
			for (int i = 0; i < MEALS_IN_STREAK.length && streakActive; i++) {
				final TimeSlot meal = MEALS_IN_STREAK[i]; 
				if (day.loggedMeals.contains(meal)) {
					streak.addMealToStreak(day.dateConsumed, meal);
				} else {
					// Still counts if it's today and we're still looking at the most recent day
					final boolean isCurrentMealToday = SqlDateUtils.timestampsAreOnTheSameDay(day.dateConsumed, today);
					final boolean thereAreNoMealsYet = (streak.getLength() == 0);
					// A missing meal is forgiven only on today and only before anything has been
					// counted. For example, if today has only breakfast, the missing dinner and
					// lunch are skipped, breakfast makes length 1, and yesterday's three meals
					// continue the run; a missing meal on any earlier day stops the loop.
					streakActive = isCurrentMealToday && thereAreNoMealsYet;
				}
			}
			
			if (!streakActive) {
				break;
			}
		}
		
		return streak;
	}
}
