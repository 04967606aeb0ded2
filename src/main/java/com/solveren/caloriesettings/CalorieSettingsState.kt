/*
 * Models the calorie settings screen as a closed set of states: Initial, Loading and Closing hold
 * no data, and Content holds every displayed value. Navigation requests and dialog visibility are
 * fields of Content rather than separate states. Since every field is a val, a change means
 * building a new Content, for example with copy.
 */
package com.solveren.caloriesettings

import com.solveren.buyflow.Gender
import com.solveren.calorie.ActivityLevel
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue
import kotlin.ranges.ClosedRange

sealed interface CalorieSettingsState {

    data object Initial : CalorieSettingsState

    data object Loading : CalorieSettingsState

    /**
     * Kept inside Content, so a navigation request can be signalled without dropping the displayed
     * data. None, the default, means no request is pending.
     */
    sealed interface NavigationAction {
        data object StartBodyScan : NavigationAction
        data object Back : NavigationAction
        data object None : NavigationAction
    }
    data object Closing : CalorieSettingsState

    /**
     * BritishImperial is a separate case from Imperial, so any exhaustive when over
     * weightUnitSystem must handle all three values.
     */
    enum class UnitSystem { Metric, Imperial, BritishImperial }

    /**
     * Only showLowCaloriesDialog and navigationAction have defaults, so every other field must be
     * supplied when building Content, including the nullable selectedWeightGoalMode.
     */
    data class Content(
        val title: StringValue,
        val dynamicCalorieGoalSettingState: DynamicCalorieGoalSettingState,
        val allLevels: List<ActivityLevel>,
        val calorieBudget: ClosedRange<Measurement<Energy>>,
        val manualCalorieAdjustmentRange: ClosedRange<Int>,
        val calorieBudgetUnlocked: Boolean,
        val weightGoalModesUnlocked: Boolean,
        val selectedWeightGoalMode: ModeViewState?,
        val startingWeight: Measurement<Mass>,
        val isStartingWeightPickerExpanded: Boolean,
        val isSelectActivityLevelExpanded: Boolean,
        val targetWeight: Measurement<Mass>,
        val isTargetWeightPickerExpanded: Boolean,
        val maintenanceCaloriesUnlocked: Boolean,
        val maintenanceCaloriesEnabled: Boolean,
        val calorieAdjustment: Measurement<Energy>,
        val calorieAdjustmentUnlocked: Boolean,
        val isEligibleForBodyScan: Boolean,
        val hasDynamicCalorieGoal: Boolean,
        val isCalorieAdjustmentPickerExpanded: Boolean,
        val sustainabilityWeightGraphUnlocked: Boolean,
        val sustainabilityWeightGraphEnabled: Boolean,
        val shouldShowLowCaloriesWarning: Boolean,
        val showLowCaloriesDialog: Boolean = false,
        val hasRevisitedWithLowCalories: Boolean,
        val recommendedCalories: Int,
        val gender: Gender,
        val weightUnitSystem: UnitSystem,
        val navigationAction: NavigationAction = NavigationAction.None,
        val isExecutingRequest: Boolean,
    ) : CalorieSettingsState
}
