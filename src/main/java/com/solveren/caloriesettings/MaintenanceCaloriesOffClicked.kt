/*
 * A payload-free singleton action; being a data object, it gets type-based equality.
 */
package com.solveren.caloriesettings

internal data object MaintenanceCaloriesOffClicked : CalorieSettingsAction
