/*
 * Holds the dynamic calorie goal settings, defaulting to no activity level and external BMR off.
 */
package com.solveren.calorie

data class DynamicCalorieGoalSettingState(
    val activityLevel: ActivityLevel = ActivityLevel.None(),
    val externalBmrEnabled: Boolean = false,
    val externalBmrValue: Int? = null,
)
