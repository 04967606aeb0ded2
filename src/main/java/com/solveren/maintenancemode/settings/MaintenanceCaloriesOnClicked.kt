/*
 * Singleton action for the maintenance-calories-on click; it carries no data.
 */
package com.solveren.maintenancemode.settings

internal object MaintenanceCaloriesOnClicked : MaintenanceModeSettingsAction
