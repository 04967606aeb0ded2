/*
 * Converts the settings state into ModeSettingsViewState by copying the Content fields across one
 * by one and translating the unit enum constant by constant. The JvmName sets the Java class name
 * for this top-level function.
 */
@file:JvmName("MaintenanceModeSettingsStateKt")

package com.solveren.maintenancemode.settings

fun MaintenanceModeSettingsState.toViewState(): ModeSettingsViewState {
  return when (val state = this) {
    is MaintenanceModeSettingsState.Content -> ModeSettingsViewState.Content(
      availableModes = state.availableModes,
      calorieBudget = state.calorieBudget,
      targetWeight = state.targetWeight,
      isTargetWeightPickerExpanded = state.isTargetWeightPickerExpanded,
      maintenanceCaloriesEnabled = state.maintenanceCaloriesEnabled,
      calorieAdjustment = state.calorieAdjustment,
      isCalorieAdjustmentPickerExpanded = state.isCalorieAdjustmentPickerExpanded,
      weightUnitSystem = when (state.weightUnitSystem) {
        // The when has no else branch, so adding a UnitSystem constant stops compilation here
        // until it is mapped.
        MaintenanceModeSettingsState.UnitSystem.Metric -> ModeSettingsViewState.Content.UnitSystem.Metric
        MaintenanceModeSettingsState.UnitSystem.Imperial -> ModeSettingsViewState.Content.UnitSystem.Imperial
        MaintenanceModeSettingsState.UnitSystem.BritishImperial -> ModeSettingsViewState.Content.UnitSystem.BritishImperial
      }
    )
    MaintenanceModeSettingsState.Loading -> ModeSettingsViewState.Loading
    // NavigatingTo has no view of its own and is shown as Loading; Content's navigatingTo field is
    // not copied either.
    MaintenanceModeSettingsState.NavigatingTo -> ModeSettingsViewState.Loading
  }
}
