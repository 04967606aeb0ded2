/*
 * A payload-free data object action; any recommended values must come from elsewhere.
 */
package com.solveren.caloriesettings

internal data object SetRecommendedCalories : CalorieSettingsAction
