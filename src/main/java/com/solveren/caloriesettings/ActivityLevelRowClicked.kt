/*
 * Action object with no payload that is sent when the activity level row is clicked.
 */
package com.solveren.caloriesettings

internal data object ActivityLevelRowClicked : CalorieSettingsAction
