package com.solveren.caloriesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun CalorieBudgetView(
    budgetRange: ClosedRange<Measurement<Energy>>,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp, vertical = 5.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The minimum height applies to both the spinner and the text, so the box keeps at least
        // 7.gp in either state.
        Box(
            modifier = Modifier.sizeIn(minHeight = 7.gp),
            contentAlignment = Alignment.Center
        ) {
            if (isLoading) {
                CircularProgressIndicator(color = NoomColor.blueberry)
            } else {
                // A range with equal ends is shown as a single value
                val budgetText = if (budgetRange.start == budgetRange.endInclusive) {
                    // toLong truncates the fraction, so 1499.7 kcal is shown as 1499.
                    stringResource(
                        R.string.calorie_weight_settings_calorie_single_value,
                        budgetRange.start.get(Energy.KiloCalories).toLong()
                    )
                } else {
                    // Both ends are truncated the same way, so 1200.9 to 1500.2 kcal reads as 1200
                    // to 1500.
                    stringResource(
                        R.string.calorie_weight_settings_calorie_range,
                        budgetRange.start.get(Energy.KiloCalories).toLong(),
                        budgetRange.endInclusive.get(Energy.KiloCalories).toLong()
                    )
                }

                Text(
                    text = budgetText,
                    color = NoomColor.blueberry,
                    style = NoomTypography.h1
                )
            }
        }
        Text(
            text = stringResource(R.string.current_calorie_budget).uppercase(),
            color = NoomColor.blueberry,
            style = NoomTypography.caption
        )
    }
}

@Composable
fun CalorieSettingsContent(state: CalorieSettingsViewState.Content) {
    Box(contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dynamic-goal view takes precedence; the legacy view is shown only when the
            // budget is unlocked without a dynamic goal.
            if (state.calorieBudgetUnlocked && state.hasDynamicCalorieGoal) {
                // The spinner shows whenever the dynamic-goal components cannot be interacted
                // with, so loading is the inverse of that flag.
                CalorieBudgetView(state.calorieBudget, !state.canInteractWithDynamicCalorieGoalComponents)
            } else if (state.calorieBudgetUnlocked) {
                LegacyCalorieBudgetView(state.calorieBudget)
            }

            if (state.weightGoalModesUnlocked) {
                WeightGoalModeSelector(state.selectedWeightGoalMode)
            }

            // This divider is drawn only without a dynamic goal and only when something was drawn
            // above it.
            if (!state.hasDynamicCalorieGoal && (state.calorieBudgetUnlocked || state.weightGoalModesUnlocked)) {
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
            }

            StartingWeightSelector(
                state.startingWeight,
                state.weightUnitSystem,
                state.isStartingWeightPickerExpanded
            )

            Divider(modifier = Modifier.padding(horizontal = 2.gp))

            TargetWeightSelector(
                state.selectedWeightGoalMode,
                state.targetWeight,
                state.weightUnitSystem,
                state.isTargetWeightPickerExpanded
            )

            // Each optional section draws its own leading divider, so no divider is left orphaned
            // when the section is hidden.
            if (state.hasDynamicCalorieGoal && state.syncWithBodyScanVisible) {
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
                SyncWithBodyScanToggle(
                    state.syncWithBodyScanEnabled,
                    state.canInteractWithDynamicCalorieGoalComponents
                )
            }

            // A null selected level hides the activity selector even when a dynamic goal exists.
            if (state.hasDynamicCalorieGoal && state.selectedActivityLevel != null) {
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
                ActivityLevelSelector(
                    state.allLevels,
                    state.selectedActivityLevel,
                    state.isSelectActivityLevelExpanded,
                    state.canInteractWithDynamicCalorieGoalComponents
                )
            }

            Divider(modifier = Modifier.padding(horizontal = 2.gp))

            // Both this toggle and the next apply only to the maintenance mode; each also needs
            // its own unlock flag.
            if (state.selectedWeightGoalMode == ModeViewState.Maintenance && state.sustainabilityWeightGraphUnlocked) {
                SustainabilityWeightGraphToggle(state.sustainabilityWeightGraphEnabled)
                Divider(modifier = Modifier.padding(horizontal = 2.gp))
            }

            if (state.selectedWeightGoalMode == ModeViewState.Maintenance && state.maintenanceCaloriesUnlocked) {
                MaintenanceCaloriesToggle(state.maintenanceCaloriesEnabled)
            }

            if (state.calorieAdjustmentUnlocked) {
                ManualCalorieAdjustmentSelector(
                    state.calorieAdjustment,
                    state.manualCalorieAdjustmentRange,
                    state.shouldShowLowCaloriesWarning,
                    state.hasRevisitedWithLowCalories,
                    state.isCalorieAdjustmentPickerExpanded,
                    state.recommendedCalories,
                )
            }

            Spacer(modifier = Modifier.height(1.gp))

            if (state.hasDynamicCalorieGoal && state.showStartBodyScanSection) {
                StartBodyScanButton()
            }

        }
    }

    // The dialog is composed outside the scrolling box, after the content, whenever the state asks
    // for it.
    if (state.showLowCaloriesDialog) {
        LowCalorieBudgetDialog(state.recommendedCalories, state.gender)
    }
}
