package com.solveren.caloriesettings

/**
 * Sent once by the screen while the state is still Initial; it starts the data subscription and
 * the first full load.
 */
internal data object Opened : CalorieSettingsAction
