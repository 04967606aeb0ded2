package com.solveren.android.foodlogging.feedback;

import android.content.Context;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.MealLoggingSummaryRow;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.model.fooddatabase.TimeSlot;

import java.util.Calendar;
import java.util.List;

/**
 * Counts consecutive logged main meals going back in time from the most recent logging day, if
 * that day is today or yesterday.
 */
public class MealStreakCalculator {

	/**
	 * Latest meal first, because each day is walked backwards in time.
	 */
	public static final TimeSlot[] MEALS_IN_STREAK = { TimeSlot.DINNER, TimeSlot.LUNCH, TimeSlot.BREAKFAST };

	private final FoodEntriesTable foodEntriesTable;

	public MealStreakCalculator(Context context) {
		foodEntriesTable = FoodEntriesTable.createInstance(context);
	}

	public MealStreak computeMealStreak() {
		Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
		List<MealLoggingSummaryRow> mealLoggingSummaries = foodEntriesTable.getMealLoggingSummaries();

        MealStreak streak = new MealStreak();
        Calendar previousDate = today;
        boolean streakIntact = true;
        for (MealLoggingSummaryRow row : mealLoggingSummaries) {
            // A gap of more than one day from today or between consecutive rows ends the streak
            // before this row's meals are counted.
            if (previousDate != null && DateUtils.getDayDifference(row.dateConsumed, previousDate) > 1) {
                /* when two consecutive meal logging days are at least two days apart,
                 * we stop looking backwards.
                 */
            	streakIntact = false;
            }
            previousDate = row.dateConsumed;
            for (int mealIndex = 0; mealIndex < MEALS_IN_STREAK.length && streakIntact; mealIndex++) {
                TimeSlot mealTimeSlot = MEALS_IN_STREAK[mealIndex];
                if (row.loggedMeals.contains(mealTimeSlot)) {
                    streak.addMealToStreak(row.dateConsumed, mealTimeSlot);
                } else {
                    /*
                     * A meal missing today doesn't break the streak as long as
                     * no meal has been added to the streak yet, since it may
                     * not have been eaten yet.
                     */
                    boolean mealActuallyEatenYet = SqlDateUtils.timestampsAreOnTheSameDay(row.dateConsumed, today) && streak.getLength() == 0;
                    if (mealActuallyEatenYet) {
                    	streakIntact = true;
                    } else {
                    	streakIntact = false;
                    }

                }
            }
            // Once the streak is broken, earlier rows are not examined.
            if (!streakIntact) {
                break;
            }
        }

        return streak;
    }

    /**
     * Start and end are the earliest and latest (date, slot) added. length counts every call, so
     * adding the same meal twice counts it twice.
     */
    public static class MealStreak {
        private Calendar startDate;
        private TimeSlot startTimeSlot;

        private Calendar endDate;
        private TimeSlot endTimeSlot;

        private int length;

        public MealStreak addMealToStreak(Calendar date, TimeSlot timeSlot) {
            length++;

            // Start moves when the date is not after it; on the same date the lower slot ordinal
            // is kept.
            if (startDate == null || !startDate.before(date)) {
                if (startDate != null && startDate.equals(date)) {
                    if (startTimeSlot == null || startTimeSlot.ordinal() > timeSlot.ordinal()) {
                        startTimeSlot = timeSlot;
                    }
                } else {
                    startDate = date;
                    startTimeSlot = timeSlot;
                }
            }

            // End mirrors start: on the same date the higher slot ordinal is kept.
            if (endDate == null || !endDate.after(date)) {
                if (endDate != null && endDate.equals(date)) {
                    if (endTimeSlot == null || endTimeSlot.ordinal() < timeSlot.ordinal()) {
                        endTimeSlot = timeSlot;
                    }
                } else {
                    endDate = date;
                    endTimeSlot = timeSlot;
                }
            }

            return this;
        }

        public int getLength() {
            return length;
        }

        /**
         * True only for a main meal between start and end inclusive, compared by date and then
         * slot ordinal. Calendar.equals compares exact instants, so matching days need equal
         * start-of-day calendars.
         */
        public boolean isMealInStreak(Calendar date, TimeSlot timeSlot) {
			if (length == 0) {
				return false;
			}

			// since currently we only have 3 meals here, finding whether the meal is in the list is trivial
			boolean isCorrectMeal = false;
			for (int i = 0; i < MEALS_IN_STREAK.length && !isCorrectMeal; ++i) {
				if (MEALS_IN_STREAK[i] == timeSlot) {
					isCorrectMeal = true;
				}
			}
			if (!isCorrectMeal) {
				return false;
			}

			if (date.before(startDate)) { // if the day is before the start, we are not inside the bounds
				return false;
			} else {
				if (date.equals(startDate) && timeSlot.ordinal() < startTimeSlot.ordinal()) { // if on start date, but before the startTimeSlot in the same day, we are not in
					return false;
				}
			}

			if (date.after(endDate)) { // same logic as for the start
				return false;
			} else {
				if (date.equals(endDate) && timeSlot.ordinal() > endTimeSlot.ordinal()) {
					return false;
				}
			}
			return true;
        }
    }

}
