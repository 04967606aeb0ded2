/*
 * Singleton action with no fields, so every dispatch is the identical instance.
 */
package com.solveren.maintenancemode.settings

object RefreshDataRequested : MaintenanceModeSettingsAction
