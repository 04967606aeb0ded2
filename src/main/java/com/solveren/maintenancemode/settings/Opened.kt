/*
 * Payload-free singleton action; repeated dispatches are the same object and compare equal.
 */
package com.solveren.maintenancemode.settings

object Opened : MaintenanceModeSettingsAction
