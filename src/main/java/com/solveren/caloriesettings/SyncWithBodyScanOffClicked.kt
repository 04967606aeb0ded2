/*
 * A singleton CalorieSettingsAction with no payload, visible only inside this module.
 */
package com.solveren.caloriesettings

internal data object SyncWithBodyScanOffClicked : CalorieSettingsAction
