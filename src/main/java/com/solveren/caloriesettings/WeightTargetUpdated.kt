/*
 * Calorie settings action carrying the newly entered weight target as a Float.
 */
package com.solveren.caloriesettings

data class WeightTargetUpdated(val newTarget: Float) : CalorieSettingsAction
