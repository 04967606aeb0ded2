/*
 * A data object action with no payload, so one shared instance serves every send.
 */
package com.solveren.caloriesettings

internal data object NetworkRequestFinished : CalorieSettingsAction
