/*
 * Singleton action for the maintenance-details click; it carries no data.
 */
package com.solveren.maintenancemode.settings

internal object MaintenanceDetailsClicked : MaintenanceModeSettingsAction
