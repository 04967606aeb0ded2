/*
 * A fieldless data object action; each reference points to the one shared instance.
 */
package com.solveren.caloriesettings

internal data object SyncWithBodyScanOnClicked : CalorieSettingsAction
