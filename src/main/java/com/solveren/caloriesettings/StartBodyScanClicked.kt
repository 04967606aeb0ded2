/*
 * A singleton action carrying nothing; data object gives readable toString for logs.
 */
package com.solveren.caloriesettings

internal data object StartBodyScanClicked : CalorieSettingsAction
