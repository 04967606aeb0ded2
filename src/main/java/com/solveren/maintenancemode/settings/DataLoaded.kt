package com.solveren.maintenancemode.settings

/**
 * @param manualCalorieAdjustment The user's growth or shrink adjustment for manual mode
 * 	for use when maintenanceCaloriesEnabled = false
 * @param manualCalorieAdjustment If maintenanceCaloriesEnabled=true, manualCalorieAdjustment may be stored but not used
 */
data class DataLoaded(
    val availableModes: kotlin.collections.List<com.solveren.maintenancemode.settings.ModeCardViewState>,
    val calorieBudget: kotlin.ranges.ClosedRange<com.solveren.measurement.Measurement<com.solveren.measurement.Energy>>,
    val maintenanceCaloriesEnabled: kotlin.Boolean,
    val targetWeight: com.solveren.measurement.Measurement<com.solveren.measurement.Mass>,
    val manualCalorieAdjustment: com.solveren.measurement.Measurement<com.solveren.measurement.Energy>,
    val userUnitSystem: com.solveren.maintenancemode.settings.MaintenanceModeSettingsState.UnitSystem
) : com.solveren.maintenancemode.settings.MaintenanceModeSettingsAction
