/*
 * Singleton MaintenanceModeSettingsAction with no payload, so every dispatch is the same instance.
 */
package com.solveren.maintenancemode.settings

object Navigated : MaintenanceModeSettingsAction
