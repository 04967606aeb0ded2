/*
 * A fieldless singleton CalorieSettingsAction; being internal, it is visible only within this
 * module.
 */
package com.solveren.caloriesettings

internal data object OnBackClicked : CalorieSettingsAction
