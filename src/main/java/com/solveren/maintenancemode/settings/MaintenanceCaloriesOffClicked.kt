/*
 * Singleton action for the maintenance-calories-off click; it carries no data.
 */
package com.solveren.maintenancemode.settings

internal object MaintenanceCaloriesOffClicked : MaintenanceModeSettingsAction
