/*
 * Module-internal reference that yields calorieBar when applied to a MealLoggingTrackerBar.
 */
package com.solveren.contracts.android.content.curriculum

internal val mealLoggingTrackerBarCalorieBar = TrackerConfigurationProto.Tracker.MealLoggingTrackerBar::calorieBar
