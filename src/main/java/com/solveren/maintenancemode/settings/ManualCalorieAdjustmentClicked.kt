/*
 * Action sent when the manual calorie adjustment control is clicked.
 */
package com.solveren.maintenancemode.settings

object ManualCalorieAdjustmentClicked : MaintenanceModeSettingsAction
