/*
 * Module-internal property reference that returns valueInCals of a given FoodCalorieBar.
 */
package com.solveren.contracts.android.content.curriculum

internal val foodCalorieBarValueInCals = TrackerConfigurationProto.Tracker.FoodCalorieBar::valueInCals
