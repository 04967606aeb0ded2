package com.solveren.caloriesettings

/**
 * A singleton action with no fields; every instance compares equal and prints its name.
 */
internal data object MaintenanceCaloriesOnClicked : CalorieSettingsAction
