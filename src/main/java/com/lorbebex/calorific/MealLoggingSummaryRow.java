/*
 * Holds one day's date together with the time slots logged on it.
 */
package com.lorbebex.calorific;

import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

public class MealLoggingSummaryRow {
	public final Calendar dateConsumed;
	public final Set<TimeSlot> loggedMeals;

	public MealLoggingSummaryRow(Calendar dateConsumed, Set<TimeSlot> loggedMeals) {
		this.dateConsumed = dateConsumed;
		// A read-only view, so the caller's set can still change it.
		this.loggedMeals = Collections.unmodifiableSet(loggedMeals);
	}
}
