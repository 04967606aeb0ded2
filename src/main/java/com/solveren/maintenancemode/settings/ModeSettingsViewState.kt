/*
 * Models the settings screen as either Loading or a Content snapshot of mode cards, calorie budget
 * range, target weight, calorie adjustment, unit system and picker-expanded flags; because the
 * interface is sealed, a when over it can be exhaustive without an else.
 */
package com.solveren.maintenancemode.settings

import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

sealed interface ModeSettingsViewState {
    object Loading : ModeSettingsViewState
    /**
     * calorieBudget is a closed range, so both ends are included.
     */
    data class Content(
        val availableModes: List<ModeCardViewState>,
        val calorieBudget: ClosedRange<Measurement<Energy>>,
        val targetWeight: Measurement<Mass>,
        val isTargetWeightPickerExpanded: Boolean,
        val maintenanceCaloriesEnabled: Boolean,
        val calorieAdjustment: Measurement<Energy>,
        val isCalorieAdjustmentPickerExpanded: Boolean,
        val weightUnitSystem: UnitSystem,
    ) : ModeSettingsViewState {
        enum class UnitSystem {
            Metric,
            Imperial,
            BritishImperial,
        }
    }
}
