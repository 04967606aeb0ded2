/*
 * Declares a query returning the set of time slots with active reminders.
 */
package com.solveren.mealreminders.settings

import com.solveren.timeslot.TimeSlot

public interface LegacyMealRemindersSettingsRepo {
    public abstract fun activeMealReminders(): Set<TimeSlot>
}
