/*
 * A payload-free CalorieSettingsAction, declared as a data object, so it has readable toString.
 */
package com.solveren.caloriesettings

internal data object ManualCalorieAdjustmentClicked : CalorieSettingsAction
