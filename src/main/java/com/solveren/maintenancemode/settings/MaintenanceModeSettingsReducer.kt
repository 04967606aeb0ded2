package com.solveren.maintenancemode.settings

import com.solveren.android.settings.UserSettings
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetService
import com.solveren.goal.WeightLossGoalService
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class MaintenanceModeSettingsReducer @Inject constructor(
  private val calorieBudgetService: CalorieBudgetService,
  private val weightLossGoalService: WeightLossGoalService,
  private val calorieAdjustmentService: CalorieAdjustmentService,
  private val curriculumRepo: CurriculumRepo,
  private val userSettings: UserSettings,
  private val maintenanceModeRepo: MaintenanceModeRepo,
  private val clock: Clock
) : Reducer<MaintenanceModeSettingsState, MaintenanceModeSettingsAction> {
  /**
   * Any branch that yields null (state not Content) falls through to the trailing `?: state`, so
   * those actions leave the state unchanged.
   */
  override fun EffectBuilder<MaintenanceModeSettingsAction>.reduce(
    state: MaintenanceModeSettingsState,
    action: MaintenanceModeSettingsAction
  ): MaintenanceModeSettingsState = when (action) {
    Opened -> {
      // Data loads only on the first open, while still Loading; later opens keep the shown Content
      // without reloading.
      if (state !is MaintenanceModeSettingsState.Loading) {
        state
      } else {
        // The state stays Loading until the loaded data comes back as DataLoaded.
        single { loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock) }
        state
      }
    }

    is DataLoaded -> {
      (state as? MaintenanceModeSettingsState.Content)
        .let { it?.isTargetWeightPickerExpanded ?: false }
        .let { isTargetWeightPickerExpanded ->
          (state as? MaintenanceModeSettingsState.Content)
            .let { it?.isCalorieAdjustmentPickerExpanded ?: false }
            .let { isCalorieAdjustmentPickerExpanded ->
              MaintenanceModeSettingsState.Content(
                availableModes = action.availableModes,
                calorieBudget = action.calorieBudget,
                targetWeight = action.targetWeight,
                isTargetWeightPickerExpanded = isTargetWeightPickerExpanded,
                isMaintenanceCaloriesEnabled = action.maintenanceCaloriesEnabled,
                manualCalorieAdjustment = action.manualCalorieAdjustment,
                isCalorieAdjustmentPickerExpanded = isCalorieAdjustmentPickerExpanded,
                weightUnitSystem = action.userUnitSystem,
              )
            }
        }
    }

    // The switch flips at once in Content; the stored setting is written before the reload so the
    // reload reads the new value.
    MaintenanceCaloriesOffClicked -> {
      single {
        maintenanceModeRepo.turnMaintenanceCaloriesOff()
        loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock)
      }
      (state as? MaintenanceModeSettingsState.Content)?.copy(isMaintenanceCaloriesEnabled = false) ?: state
    }

    MaintenanceCaloriesOnClicked -> {
      single {
        maintenanceModeRepo.turnMaintenanceCaloriesOn()
        loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock)
      }
      (state as? MaintenanceModeSettingsState.Content)?.copy(isMaintenanceCaloriesEnabled = true) ?: state
    }

    // Each click toggles the picker; it starts collapsed because DataLoaded defaults the flag to
    // false when leaving Loading.
    TargetWeightClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(isTargetWeightPickerExpanded = !(state as MaintenanceModeSettingsState.Content).isTargetWeightPickerExpanded) }

    ManualCalorieAdjustmentClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(isCalorieAdjustmentPickerExpanded = !(state as MaintenanceModeSettingsState.Content).isCalorieAdjustmentPickerExpanded) }

    MaintenanceDetailsClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(navigationTarget = NavigationTarget.MaintenanceModeDetails) }

    WeightLossDetailsClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(navigationTarget = NavigationTarget.WeightLossDetails) }

    // Clears the pending target once navigation is done.
    Navigated -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(navigationTarget = null) }

    is CalorieAdjustmentUpdated -> {
      // The service is updated before the reload so the fresh data includes the new adjustment.
      single {
        calorieAdjustmentService.set(action.newAdjustment)
        loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock)
      }
      (state as? MaintenanceModeSettingsState.Content)
        ?.run { copy(manualCalorieAdjustment = action.newAdjustment) }
    }

    is WeightTargetUpdated -> (state as? MaintenanceModeSettingsState.Content)
      ?.weightUnitSystem
      // The picked value is in the unit system currently shown to the user
      ?.let { weightUnitSystem ->
        when (weightUnitSystem) {
          // A picked 70 becomes 70 kg here, 70 lb for Imperial and 70 st for BritishImperial.
          MaintenanceModeSettingsState.UnitSystem.Metric -> Measurement(action.newTarget, Mass.Kilograms)
          MaintenanceModeSettingsState.UnitSystem.Imperial -> Measurement(action.newTarget, Mass.Pounds)
          MaintenanceModeSettingsState.UnitSystem.BritishImperial -> Measurement(action.newTarget, Mass.Stone)
        }
      }
      ?.let { newWeightTargetMeasurement ->
        single {
          // With no existing goal nothing is saved, yet the data is still reloaded and Content
          // already shows the picked target.
          weightLossGoalService
            .latestGoalFromAllPrograms()
            ?.let { it.copy(targetWeight = newWeightTargetMeasurement) }
            ?.let { weightLossGoalService.set(it) }
          loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock)
        }
        (state as? MaintenanceModeSettingsState.Content)
          ?.run { copy(targetWeight = newWeightTargetMeasurement) }
      } ?: state

    is RefreshDataRequested -> {
      // Reloads in any state, unlike Opened.
      single { loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock) }
      state
    }
  } ?: state
}
