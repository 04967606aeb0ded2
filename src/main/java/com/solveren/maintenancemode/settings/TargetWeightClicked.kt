/*
 * Payload-free action object; it carries no weight value, only the event itself.
 */
package com.solveren.maintenancemode.settings

object TargetWeightClicked : MaintenanceModeSettingsAction
