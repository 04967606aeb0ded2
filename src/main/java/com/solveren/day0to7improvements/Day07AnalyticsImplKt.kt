/*
 * Maps each Tool to the upper-case name sent in analytics, and the when must stay exhaustive.
 */
package com.solveren.day0to7improvements

internal fun Tool.toName(): String {
	return when (this) {
		Tool.WeighIn -> "WEIGH_IN"
		Tool.MealLogging -> "MEAL_LOGGING"
		Tool.Mood -> "MOOD"
		Tool.Move -> "MOVE"
		Tool.WaterLogging -> "WATER_LOGGING"
	}
}
