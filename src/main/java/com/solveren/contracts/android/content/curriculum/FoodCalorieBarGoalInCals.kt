/*
 * Module-internal reference that yields goalInCals when applied to a FoodCalorieBar.
 */
package com.solveren.contracts.android.content.curriculum

internal val foodCalorieBarGoalInCals = TrackerConfigurationProto.Tracker.FoodCalorieBar::goalInCals
