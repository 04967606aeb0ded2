/*
 * An action with one flag, shouldLeaveScreen, which stays false unless the sender sets it.
 */
package com.solveren.caloriesettings

internal data class OnCloseLowCalorieDialog(
    val shouldLeaveScreen: Boolean = false
) : CalorieSettingsAction
