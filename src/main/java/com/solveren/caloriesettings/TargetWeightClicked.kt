/*
 * A payload-free internal singleton action; any target weight values travel through other actions.
 */
package com.solveren.caloriesettings

internal data object TargetWeightClicked : CalorieSettingsAction
