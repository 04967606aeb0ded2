/*
 * A fieldless internal action; its instances compare equal by type alone.
 */
package com.solveren.caloriesettings

internal data object StartingWeightClicked : CalorieSettingsAction
