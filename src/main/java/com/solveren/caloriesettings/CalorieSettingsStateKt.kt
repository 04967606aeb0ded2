package com.solveren.caloriesettings

import com.solveren.calorie.ActivityLevel
import com.solveren.res.domain.StringValue

/**
 * Returns a nullable view level. Dynamic, SomewhatActive and VeryActive keep their
 * activityLevelFactor, and None yields null. Callers either drop that null from lists or use it to
 * mean no selection.
 */
internal fun ActivityLevel.toView() = when (this) {
    is ActivityLevel.Dynamic -> CalorieSettingsViewState.Content.SelectedActivityLevel.Dynamic(activityLevelFactor)
    is ActivityLevel.SomewhatActive ->
        CalorieSettingsViewState.Content.SelectedActivityLevel.SomewhatActive(activityLevelFactor)
    is ActivityLevel.VeryActive ->
        CalorieSettingsViewState.Content.SelectedActivityLevel.VeryActive(activityLevelFactor)

    is ActivityLevel.None -> null
}

/**
 * Inverse of toView. The when needs no else, so the view type has only these three cases, and a
 * round trip such as VeryActive(f) to the view and back gives VeryActive(f).
 */
internal fun CalorieSettingsViewState.Content.SelectedActivityLevel.toDomain(): ActivityLevel = when (this) {
    is CalorieSettingsViewState.Content.SelectedActivityLevel.Dynamic -> ActivityLevel.Dynamic(factor)
    is CalorieSettingsViewState.Content.SelectedActivityLevel.SomewhatActive -> ActivityLevel.SomewhatActive(factor)
    is CalorieSettingsViewState.Content.SelectedActivityLevel.VeryActive -> ActivityLevel.VeryActive(factor)
}

/**
 * Pure mapping: the result depends only on this state and has no side effects.
 */
internal fun CalorieSettingsState.toViewState(): CalorieSettingsViewState {
    // Example: hasDynamicCalorieGoal true with activity level None maps to false, and
    // selectedActivityLevel becomes null.
    return when (this) {
        // Initial, Loading and Closing all render the same loading view, so no content is drawn
        // while the screen starts or leaves.
        CalorieSettingsState.Loading, CalorieSettingsState.Initial, CalorieSettingsState.Closing -> {
            CalorieSettingsViewState.Loading(
                appBarTitle = StringValue.of(""),
            )
        }

        is CalorieSettingsState.Content -> {
            // hasDynamicCalorieGoal needs both a dynamic goal and a level other than None.
            // mapNotNull drops None from allLevels. For eligible users, exactly one body scan
            // table shows, chosen by whether an external BMR value exists; for other users,
            // neither shows. Interaction is blocked while a request runs.
            CalorieSettingsViewState.Content(
                appBarTitle = title,
                weightGoalModesUnlocked = weightGoalModesUnlocked,
                selectedWeightGoalMode = selectedWeightGoalMode,
                calorieBudget = calorieBudget,
                manualCalorieAdjustmentRange = manualCalorieAdjustmentRange,
                calorieBudgetUnlocked = calorieBudgetUnlocked,
                startingWeight = startingWeight,
                isStartingWeightPickerExpanded = isStartingWeightPickerExpanded,
                targetWeight = targetWeight,
                isTargetWeightPickerExpanded = isTargetWeightPickerExpanded,
                maintenanceCaloriesUnlocked = maintenanceCaloriesUnlocked,
                maintenanceCaloriesEnabled = maintenanceCaloriesEnabled,
                hasDynamicCalorieGoal = hasDynamicCalorieGoal && dynamicCalorieGoalSettingState.activityLevel !is ActivityLevel.None,
                calorieAdjustment = calorieAdjustment,
                calorieAdjustmentUnlocked = calorieAdjustmentUnlocked,
                isCalorieAdjustmentPickerExpanded = isCalorieAdjustmentPickerExpanded,
                weightUnitSystem = when (weightUnitSystem) {
                    // The state and view unit systems are separate types, so each case is mapped
                    // by name; a new state case will not compile here until it is mapped.
                    CalorieSettingsState.UnitSystem.Metric ->
                        CalorieSettingsViewState.Content.UnitSystem.Metric
                    CalorieSettingsState.UnitSystem.Imperial ->
                        CalorieSettingsViewState.Content.UnitSystem.Imperial
                    CalorieSettingsState.UnitSystem.BritishImperial ->
                        CalorieSettingsViewState.Content.UnitSystem.BritishImperial
                },
                sustainabilityWeightGraphUnlocked = sustainabilityWeightGraphUnlocked,
                allLevels = allLevels.mapNotNull { it.toView() },
                selectedActivityLevel = dynamicCalorieGoalSettingState.activityLevel.toView(),
                isSelectActivityLevelExpanded = isSelectActivityLevelExpanded,
                sustainabilityWeightGraphEnabled = sustainabilityWeightGraphEnabled,
                shouldShowLowCaloriesWarning = shouldShowLowCaloriesWarning,
                showLowCaloriesDialog = showLowCaloriesDialog,
                hasRevisitedWithLowCalories = hasRevisitedWithLowCalories,
                recommendedCalories = recommendedCalories,
                gender = gender,
                showStartBodyScanSection = isEligibleForBodyScan &&
                    dynamicCalorieGoalSettingState.externalBmrValue == null,
                syncWithBodyScanVisible = isEligibleForBodyScan &&
                    dynamicCalorieGoalSettingState.externalBmrValue != null,
                syncWithBodyScanEnabled = dynamicCalorieGoalSettingState.externalBmrEnabled,
                canInteractWithDynamicCalorieGoalComponents =
                    !isExecutingRequest,
            )
        }
    }
}
