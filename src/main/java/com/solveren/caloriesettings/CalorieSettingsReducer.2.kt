package com.solveren.caloriesettings

import com.solveren.android.settings.UserSettings
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.getBodyScanEnabled
import com.solveren.calorie.CalorieBudgetConfigurationRepo
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieParameters
import com.solveren.calorie.DynamicCalorieGoalSettingRepo
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.calorie.calorieBudgetConfigParameterKey
import com.solveren.calorie.toDomain
import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.minus
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.sustainabilityphase.WeightGoalType
import com.solveren.system.Clock
import com.lorbebex.common.unitConversion.WeightUnitType
import com.lorbebex.setup.AppDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal val NEGATIVE_CALORIE_RANGE = (-1000..1000)
internal val DEFAULT_CALORIE_RANGE = (0..1000)
private const val SCREEN_NAME = "CalorieSettings"

suspend fun getDataUpdates(
    bodyScanPreferencesRepo: BodyScanPreferencesRepo,
    calorieBudgetService: CalorieBudgetService,
    sustainabilityPhaseRepo: SustainabilityPhaseRepo,
    clock: Clock
): Flow<DataUpdated> {
    val canShowBodyScan = bodyScanPreferencesRepo.canShowBodyScan(clock.getDate())
        .map { DataUpdated(canShowBodyScan = it) }

    // The date is read once when the flow is built, so budget updates stay tied to that day even
    // if the flow outlives it.
    val calorieRangeUpdated = calorieBudgetService.calorieBudgetUpdates(clock.getDate())
        .map { calorieBudget ->
            DataUpdated(
                recommendedCalorieRange = Measurement(
                    calorieBudget.weightLossZoneLowerBound,
                    Energy.KiloCalories
                )..Measurement(
                    calorieBudget.weightLossZoneUpperBound,
                    Energy.KiloCalories
                )
            )
        }
        .distinctUntilChanged()

    val mode = sustainabilityPhaseRepo.getWeightLossGoal()
        .map { weightLossGoal ->
            DataUpdated(
                selectedMode = when (weightLossGoal) {
                    WeightGoalType.LoseWeight -> ModeViewState.WeightLoss
                    WeightGoalType.SustainWeight -> ModeViewState.Maintenance
                }
            )
        }.distinctUntilChanged()

    val sustainabilityWeightGraph = sustainabilityPhaseRepo.isSustainabilityWeightGraphEnabled()
        .map { isEnabled ->
            DataUpdated(
                enableSustainabilityWeightGraph = isEnabled
            )
        }.distinctUntilChanged()

    val maintenanceCalories = sustainabilityPhaseRepo.maintenanceCaloriesEnabled()
        .map { isEnabled ->
            DataUpdated(
                enableMaintenanceCalories = isEnabled
            )
        }.distinctUntilChanged()

    // Sources are collected concurrently, so updates from different sources arrive in no fixed
    // order.
    return merge(
        canShowBodyScan,
        calorieRangeUpdated,
        mode,
        sustainabilityWeightGraph,
        maintenanceCalories
    )
}

/**
 * Builds a one-shot snapshot by suspending on the first value of each flow; later changes arrive
 * through getDataUpdates.
 */
suspend fun loadData(
    bodyScanPreferencesRepo: BodyScanPreferencesRepo,
    dynamicCalorieGoalSettingRepo: DynamicCalorieGoalSettingRepo,
    userSettings: UserSettings,
    freemiumUserService: FreemiumUserService,
    goalService: WeightLossGoalService,
    calorieBudgetService: CalorieBudgetService,
    sustainabilityPhaseRepo: SustainabilityPhaseRepo,
    getGender: GetGender,
    calorieBudgetConfigRepo: CalorieBudgetConfigurationRepo,
    parameters: Parameters,
    clock: Clock
): DataLoaded {

    val hasUnlockedSustainabilityPhases = sustainabilityPhaseRepo.hasUnlockedSustainabilityPhase()
    val currentWeightMaintenanceGoal = goalService.latestGoalFromAllPrograms()
    // Suspends until the budget for today's date emits once.
    val recommendedCalories = calorieBudgetService.calorieBudgetUpdates(clock.getDate()).first()
    val calorieBudgetSummary = recommendedCalories

    val initialWeight = currentWeightMaintenanceGoal?.initial ?: Measurement(
        AppDefaults.defaultWeightKg,
        Mass.Kilograms
    )
    // With no goal on any program, the target is the initial weight minus 5 kg, so the default
    // initial weight yields a default target 5 kg below it.
    val targetWeightMaintenance = currentWeightMaintenanceGoal?.target ?: (initialWeight - Measurement(
        5,
        Mass.Kilograms
    ))

    val minCalories =
        Measurement(calorieBudgetSummary.weightLossZoneLowerBound, Energy.KiloCalories)
    val maxCalories =
        Measurement(calorieBudgetSummary.weightLossZoneUpperBound, Energy.KiloCalories)
    val calorieRange = minCalories..maxCalories

    // This flag also drives mode selection visibility and isFreemiumUser, which is always its
    // inverse.
    val canAdjustSettings = !freemiumUserService.isFreemium()

    val unitSystem = when (userSettings.weightUnit()) {
        WeightUnitType.KILOGRAMS -> CalorieSettingsState.UnitSystem.Metric
        WeightUnitType.POUNDS -> CalorieSettingsState.UnitSystem.Imperial
        WeightUnitType.STONES -> CalorieSettingsState.UnitSystem.BritishImperial
        // A missing weight unit falls back to Imperial.
        null -> CalorieSettingsState.UnitSystem.Imperial // Defaults to Imperial
    }

    // When the dynamic calorie goal parameter is off, the repo is never read and a default setting
    // state is used.
    val calorieGoalSettingState = if(!CalorieParameters.hasDynamicCalorieGoal(parameters)) DynamicCalorieGoalSettingState() else dynamicCalorieGoalSettingRepo.dynamicCalorieGoalSettingState().first()

    val usDailyActivityList = if (CalorieParameters.hasDynamicCalorieGoal(parameters))
        // Activity levels stay empty if the flag is off, the config parameter is absent or it has
        // no activity levels.
        parameters.get(calorieBudgetConfigParameterKey)?.activityLevels?.map {it.toDomain()} ?: emptyList()
    else
        emptyList()

    val canShowBodyScan = bodyScanPreferencesRepo.canShowBodyScan(clock.getDate()).first()
    val gender = getGender()
    // getMinimumCalorieBudgetForGender is reached through the concrete CalorieBudgetConfiguration
    // type, so a different configuration type emitted by the flow throws ClassCastException here.
    val calorieBudgetConfiguration = calorieBudgetConfigRepo.getConfigurationFlow().first() as CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration
    val minimumCalorieBudget = calorieBudgetConfiguration.getMinimumCalorieBudgetForGender(gender)
    val weightLossGoal = sustainabilityPhaseRepo.getWeightLossGoal().first()

    // Keep this mapping in step with the one in getDataUpdates so loaded and updated modes agree.
    val mode = when(weightLossGoal) {
        WeightGoalType.LoseWeight -> ModeViewState.WeightLoss
        WeightGoalType.SustainWeight -> ModeViewState.Maintenance
    }

    // Short-circuit: the maintenance calories flow is only collected once sustainability phases
    // are unlocked.
    val canSeeAdditionalCalories = hasUnlockedSustainabilityPhases && sustainabilityPhaseRepo.hasUnlockedMaintenanceCalories().first()
    val maintenanceCaloriesEnabled = sustainabilityPhaseRepo.maintenanceCaloriesEnabled().first()
    val manualCaloriesAdjusted = Measurement(calorieBudgetSummary.manualCalorieAdjustment, Energy.KiloCalories)

    // Same short-circuit: the weight graph unlock flow is skipped while phases are locked.
    val sustainabilityWeightGraph = hasUnlockedSustainabilityPhases && sustainabilityPhaseRepo.hasUnlockedSustainabilityWeightGraph().first()
    val sustainabilityWeightGraphEnabled = sustainabilityPhaseRepo.isSustainabilityWeightGraphEnabled().first()
    // Body scan shows only when both the parameter and the date-based preference allow it.
    val showBodyScan = getBodyScanEnabled(parameters) && canShowBodyScan
    val isNewFreemiumEnabled = CalorieParameters.hasDynamicCalorieGoal(parameters)
    return DataLoaded(
        hasUnlockedSustainabilityPhases = hasUnlockedSustainabilityPhases,
        selectedMode = mode,
        recommendedCalorieRange = calorieRange,
        canShowModeSelection = canAdjustSettings,
        showAdditionalCalories = canSeeAdditionalCalories,
        maintenanceCaloriesEnabled = maintenanceCaloriesEnabled,
        initialWeight = initialWeight,
        targetWeight = targetWeightMaintenance,
        manualCaloriesAdjusted = manualCaloriesAdjusted,
        canAdjustSettings = canAdjustSettings,
        unitSystem = unitSystem,
        shouldShowBodyScan = showBodyScan,
        isNewFreemiumEnabled = isNewFreemiumEnabled,
        hasUnlockedSustainabilityWeightGraph = sustainabilityWeightGraph,
        hasEnabledSustainabilityWeightGraph = sustainabilityWeightGraphEnabled,
        calorieGoalSettingState = calorieGoalSettingState,
        userDailyActivityList = usDailyActivityList,
        isFreemiumUser = !canAdjustSettings,
        minimumCalorieBudget = minimumCalorieBudget,
        gender = gender
    )

}
