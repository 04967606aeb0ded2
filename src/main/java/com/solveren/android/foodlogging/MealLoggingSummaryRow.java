/*
 * Holds one day's date and the set of meal time slots logged on it, with that set wrapped
 * read-only.
 */
package com.solveren.android.foodlogging;

import com.solveren.model.fooddatabase.TimeSlot;

import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

/**
 * A row representing meals logged on a specific day.
 */
public class MealLoggingSummaryRow
{
	public final Calendar dateConsumed;
	public final Set<TimeSlot> loggedMeals;

	public MealLoggingSummaryRow(Calendar dateConsumed, Set<TimeSlot> loggedMeals)
	{
		this.dateConsumed = dateConsumed;
		// The wrapper is a view, so later changes to the caller's set still show through it.
		this.loggedMeals = Collections.unmodifiableSet(loggedMeals);
	}
}
