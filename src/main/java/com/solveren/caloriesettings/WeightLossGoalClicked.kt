/*
 * Calorie settings action signalling that the weight-loss goal was chosen; it carries no data.
 */
package com.solveren.caloriesettings

data object WeightLossGoalClicked : CalorieSettingsAction
