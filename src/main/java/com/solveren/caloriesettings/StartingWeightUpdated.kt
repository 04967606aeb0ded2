/*
 * An action carrying a new starting weight as a bare Float with no unit attached.
 */
package com.solveren.caloriesettings

internal data class StartingWeightUpdated(
    val newStartingWeight: Float
) : CalorieSettingsAction
