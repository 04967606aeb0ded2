/*
 * Module-internal property reference that reads foodColor from a FoodCalorieBar when invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val foodCalorieBarFoodColor = TrackerConfigurationProto.Tracker.FoodCalorieBar::foodColor
