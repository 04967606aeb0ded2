/*
 * Singleton MaintenanceModeSettingsAction with no data, so all dispatches share one instance.
 */
package com.solveren.maintenancemode.settings

object WeightLossDetailsClicked : MaintenanceModeSettingsAction
