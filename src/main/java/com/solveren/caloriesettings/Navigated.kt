/*
 * A singleton action without data; equality depends only on its type, as with all data objects.
 */
package com.solveren.caloriesettings

internal data object Navigated : CalorieSettingsAction
