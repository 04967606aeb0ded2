/*
 * Holds what the calorie settings screen draws, as a sealed interface with two states. Loading
 * carries only the app bar title. Content carries every value, range, picker flag and dialog flag
 * the screen needs. Both states expose appBarTitle, so the title can show before the content is
 * ready. Content nests the unit system and activity level types that its own fields use.
 */
package com.solveren.caloriesettings

import androidx.annotation.StringRes
import com.solveren.buyflow.Gender
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue

/**
 * Being sealed, a when over this type is exhaustive with just the two states below.
 */
sealed interface CalorieSettingsViewState {
    val appBarTitle: StringValue

    data class Loading(
        override val appBarTitle: StringValue
    ) : CalorieSettingsViewState

    /**
     * Nullable selectedWeightGoalMode and selectedActivityLevel let content exist with nothing
     * selected. Picker expansion is kept in this state, so opening or closing a picker means
     * emitting a new copy.
     */
    data class Content(
        override val appBarTitle: StringValue,
        val weightGoalModesUnlocked: Boolean,
        val selectedWeightGoalMode: ModeViewState?,
        val calorieBudget: ClosedRange<Measurement<Energy>>,
        val manualCalorieAdjustmentRange: ClosedRange<Int>,
        val calorieBudgetUnlocked: Boolean,
        val startingWeight: Measurement<Mass>,
        val isStartingWeightPickerExpanded: Boolean,
        val targetWeight: Measurement<Mass>,
        val isTargetWeightPickerExpanded: Boolean,
        val maintenanceCaloriesUnlocked: Boolean,
        val maintenanceCaloriesEnabled: Boolean,
        val hasDynamicCalorieGoal: Boolean,
        val calorieAdjustment: Measurement<Energy>,
        val calorieAdjustmentUnlocked: Boolean,
        val isCalorieAdjustmentPickerExpanded: Boolean,
        val weightUnitSystem: UnitSystem,
        val allLevels: List<SelectedActivityLevel>,
        val selectedActivityLevel: SelectedActivityLevel?,
        val isSelectActivityLevelExpanded: Boolean,
        val sustainabilityWeightGraphUnlocked: Boolean,
        val sustainabilityWeightGraphEnabled: Boolean,
        val shouldShowLowCaloriesWarning: Boolean,
        val showLowCaloriesDialog: Boolean,
        val hasRevisitedWithLowCalories: Boolean,
        val recommendedCalories: Int,
        val gender: Gender,
        val showStartBodyScanSection: Boolean,
        val syncWithBodyScanVisible: Boolean,
        val syncWithBodyScanEnabled: Boolean,
        val canInteractWithDynamicCalorieGoalComponents: Boolean
    ) : CalorieSettingsViewState {
        // Imperial and BritishImperial are kept as separate values rather than merged.
        enum class UnitSystem {
            Metric, Imperial, BritishImperial
        }

        // Each level pairs a caller-given factor with string resource IDs for its title and body.
        sealed interface SelectedActivityLevel {
            val factor: Double
            val titleRes: Int
            val bodyRes: Int

            /**
             * Only factor has to be passed, because both resource IDs default to this level's
             * strings.
             */
            data class SomewhatActive(
                override val factor: Double,
                @StringRes override val titleRes: Int = R.string.activity_level_somewhat_active_title,
                @StringRes override val bodyRes: Int = R.string.activity_level_somewhat_active_body
            ) : SelectedActivityLevel

            data class VeryActive(
                override val factor: Double,
                @StringRes override val titleRes: Int = R.string.activity_level_very_active_title,
                @StringRes override val bodyRes: Int = R.string.activity_level_very_active_body
            ) : SelectedActivityLevel

            /**
             * Same shape as the other levels, with defaults that point to the dynamic level's
             * strings.
             */
            data class Dynamic(
                override val factor: Double,
                @StringRes override val titleRes: Int = R.string.activity_level_dynamic_title,
                @StringRes override val bodyRes: Int = R.string.activity_level_dynamic_body
            ) : SelectedActivityLevel
        }
    }
}
