/*
 * A payload-free singleton action, one of a separate off/on pair of data objects.
 */
package com.solveren.caloriesettings

internal data object SustainabilityWeightGraphOffClicked : CalorieSettingsAction
