/*
 * Models the maintenance-mode settings screen as a sealed set of states. Loading and NavigatingTo
 * carry no data. Content holds the modes, calorie budget, target weight, picker-expanded flags and
 * unit system, and toViewState maps it onto ModeSettingsViewState.
 */
package com.solveren.maintenancemode.settings

import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import kotlin.ranges.ClosedRange

sealed interface MaintenanceModeSettingsState {
  object Loading : MaintenanceModeSettingsState

  data class Content(
    val availableModes: List<ModeCardViewState>,
    val calorieBudget: ClosedRange<Measurement<Energy>>,
    val targetWeight: Measurement<Mass>,
    val isTargetWeightPickerExpanded: Boolean,
    val maintenanceCaloriesEnabled: Boolean,
    val calorieAdjustment: Measurement<Energy>,
    val isCalorieAdjustmentPickerExpanded: Boolean,
    val weightUnitSystem: UnitSystem,
    val navigatingTo: NavigationTarget? = null,
  ) : MaintenanceModeSettingsState

  object NavigatingTo : MaintenanceModeSettingsState

  /**
   * The weight unit choice; each constant maps one-to-one onto the view state's UnitSystem.
   */
  enum class UnitSystem {
    Metric,
    Imperial,
    BritishImperial,
  }
}
