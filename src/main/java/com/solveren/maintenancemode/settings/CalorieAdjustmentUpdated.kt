/*
 * Settings action carrying a newly chosen calorie adjustment as an energy measurement.
 */
package com.solveren.maintenancemode.settings

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

internal data class CalorieAdjustmentUpdated(val newAdjustment: Measurement<Energy>) : MaintenanceModeSettingsAction
