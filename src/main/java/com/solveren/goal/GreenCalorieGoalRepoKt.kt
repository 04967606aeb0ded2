/*
 * A private default green calorie target, equal to FirstGreenGoalConfig's default of 100.
 */
package com.solveren.goal

private const val DEFAULT_GREEN_GOAL_CALORIES_TARGET = 100
