/*
 * Defines a CalorieSettingsAction that carries an optional settings snapshot. Every field is
 * nullable and defaults to null, so a sender can fill in only the values it has.
 */
package com.solveren.caloriesettings

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import kotlin.ranges.ClosedRange

data class DataUpdated(
    val canShowBodyScan: Boolean? = null,
    val selectedMode: ModeViewState? = null,
    val calorieBudget: ClosedRange<Measurement<Energy>>? = null,
    val maintenanceCaloriesEnabled: Boolean? = null,
    val sustainabilityWeightGraphEnabled: Boolean? = null,
) : CalorieSettingsAction
