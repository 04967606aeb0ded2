package com.solveren.caloriesettings

import com.solveren.buyflow.Gender
import com.solveren.calorie.ActivityLevel
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

/**
 * Action carrying every loaded calorie setting at once; as a data class, two instances are equal
 * only when all fields match.
 */
data class DataLoaded(
    val weightModesUnlocked: Boolean,
    val selectedMode: ModeViewState,
    val calorieBudget: ClosedRange<Measurement<Energy>>,
    val calorieBudgetUnlocked: Boolean,
    val maintenanceCaloriesUnlocked: Boolean,
    val maintenanceCaloriesEnabled: Boolean,
    val startingWeight: Measurement<Mass>,
    val targetWeight: Measurement<Mass>,
    val manualCalorieAdjustment: Measurement<Energy>,
    val manualCalorieAdjustmentUnlocked: Boolean,
    val userUnitSystem: CalorieSettingsState.UnitSystem,
    val isEligibleForBodyScan: Boolean,
    val hasDynamicCalorieGoal: Boolean,
    val sustainabilityWeightGraphUnlocked: Boolean,
    val sustainabilityWeightGraphEnabled: Boolean,
    val dynamicCalorieGoalSettingState: DynamicCalorieGoalSettingState,
    val activityLevels: List<ActivityLevel>,
    val isFreemiumUser: Boolean,
    val recommendedCalories: Int,
    val gender: Gender,
) : CalorieSettingsAction
