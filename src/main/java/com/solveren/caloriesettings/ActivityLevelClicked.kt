/*
 * Action that carries the activity level a user picked from the list.
 */
package com.solveren.caloriesettings

import com.solveren.calorie.ActivityLevel

internal data class ActivityLevelClicked(val selectedActivityLevel: ActivityLevel) : CalorieSettingsAction
