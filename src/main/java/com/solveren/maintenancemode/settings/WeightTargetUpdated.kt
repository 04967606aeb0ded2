/*
 * Action carrying the new target as a bare Float with no unit; data class gives value equality.
 */
package com.solveren.maintenancemode.settings

data class WeightTargetUpdated(val newTarget: Float) : MaintenanceModeSettingsAction
