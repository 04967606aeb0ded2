/*
 * Action that carries a new calorie adjustment as an energy measurement.
 */
package com.solveren.caloriesettings

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

internal data class CalorieAdjustmentUpdated(val newAdjustment: Measurement<Energy>) : CalorieSettingsAction
