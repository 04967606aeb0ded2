/*
 * Sealed root type for every action the settings store accepts, so a reducer can match the cases
 * exhaustively.
 */
package com.solveren.caloriesettings

sealed interface CalorieSettingsAction
