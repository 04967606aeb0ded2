/*
 * Sealed root of every settings action, so a when over actions can be exhaustive.
 */
package com.solveren.maintenancemode.settings

sealed interface MaintenanceModeSettingsAction
