package com.solveren.maintenancemode.settings

import com.solveren.android.settings.UserSettings
import com.solveren.calorie.CalorieBudgetService
import com.solveren.goal.WeightLossGoalService
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.maintenancemode.ModeSwitchState
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.system.Clock
import com.solveren.usermodel.data.baseline.features.WeightMode
import com.lorbebex.common.unitConversion.WeightUnitType

import kotlinx.coroutines.flow.firstOrNull

suspend fun loadData(
  curriculumRepo: CurriculumRepo,
  calorieBudgetService: CalorieBudgetService,
  weightLossGoalService: WeightLossGoalService,
  userSettings: UserSettings,
  maintenanceModeRepo: MaintenanceModeRepo,
  clock: Clock,
): DataLoaded {
  // firstOrNull takes only the first emission, so this is a one-off snapshot; an empty flow gives
  // null.
  val curriculumType = curriculumRepo.type().firstOrNull()
  val weightMode = maintenanceModeRepo.getWeightMode()

  val calorieBudget = calorieBudgetService.calorieBudgetUpdates(clock.getDate()).firstOrNull()
  val calorieRange = calorieBudget
    ?.let {
      Measurement(it.weightLossZoneLowerBound, Energy.KiloCalories)..
        Measurement(it.weightLossZoneUpperBound, Energy.KiloCalories)
    }
    ?: run {
      // Without a budget for today, the range falls back to 1500–1900 kcal and the manual
      // adjustment to 0.
      Measurement(1500.0, Energy.KiloCalories)..
        Measurement(1900.0, Energy.KiloCalories)
    }

  val goal = weightLossGoalService.latestGoalFromAllPrograms()
  val userGoalWeight = goal?.target

  var modeSwitch = maintenanceModeRepo.getCurrentModeSwitchState()
  // If the switch was for before today, show the actual state instead of that
  when (modeSwitch) {
    ModeSwitchState.NoSwitchesScheduled -> Unit
    is ModeSwitchState.SwitchToMaintenanceScheduled -> {
      // isBefore is strict, so a switch dated today still counts as scheduled.
      if (modeSwitch.forDate.isBefore(clock.getDate())) {
        modeSwitch = ModeSwitchState.NoSwitchesScheduled
      }
    }
    is ModeSwitchState.SwitchToWeightLossScheduled -> {
      if (modeSwitch.forDate.isBefore(clock.getDate())) {
        modeSwitch = ModeSwitchState.NoSwitchesScheduled
      }
    }
  }

  // A stored weight mode decides the mode; only when it or its mode is null does the curriculum
  // type decide. Both flags can be false, e.g. for other curriculum types.
  val isMaintenanceActive =
    weightMode?.mode?.equals(WeightMode.WeightModeType.MAINTENANCE)
      ?: (curriculumType == CurriculumType.Structured.MaintenanceMode)
  val isWeightLossActive =
    weightMode?.mode?.equals(WeightMode.WeightModeType.WEIGHT_LOSS)
      ?: (curriculumType == CurriculumType.Structured.HealthyWeight ||
        curriculumType == CurriculumType.Structured.Telehealth)

  val modeCards = listOf(
    ModeCardViewState(
      type = ModeCardViewState.Type.Maintenance,
      state = when {
        // A scheduled switch outranks the active state, so this card shows StartingTomorrow while
        // the weight-loss card may still show Active.
        modeSwitch is ModeSwitchState.SwitchToMaintenanceScheduled ->
          ModeCardViewState.State.StartingTomorrow

        isMaintenanceActive ->
          ModeCardViewState.State.Active

        else ->
          ModeCardViewState.State.Inactive
      },
    ),
    ModeCardViewState(
      type = ModeCardViewState.Type.WeightLoss,
      state = when {
        modeSwitch is ModeSwitchState.SwitchToWeightLossScheduled ->
          ModeCardViewState.State.StartingTomorrow

        isWeightLossActive ->
          ModeCardViewState.State.Active

        else ->
          ModeCardViewState.State.Inactive
      },
    ),
  )

  val showMaintenanceCalories = maintenanceModeRepo.maintenanceCaloriesEnabled()

  return DataLoaded(
    modeCards = modeCards,
    calorieRange = calorieRange,
    showMaintenanceCalories = showMaintenanceCalories,
    weight = userGoalWeight ?: Measurement(0.0, Mass.Kilograms),
    manualCalorieAdjustment = Measurement(
      calorieBudget?.manualCalorieAdjustment ?: 0.0,
      Energy.KiloCalories,
    ),
    unitSystem = when (userSettings.weightUnit()) {
      // A missing unit setting is shown as Imperial.
      null, WeightUnitType.POUNDS -> MaintenanceModeSettingsState.UnitSystem.Imperial
      WeightUnitType.KILOGRAMS -> MaintenanceModeSettingsState.UnitSystem.Metric
      WeightUnitType.STONES -> MaintenanceModeSettingsState.UnitSystem.BritishImperial
    },
  )
}
