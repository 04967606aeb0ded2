/*
 * A data object action without fields; its equality and toString are type-based.
 */
package com.solveren.caloriesettings

internal data object SustainabilityWeightGraphOnClicked : CalorieSettingsAction
