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
import com.solveren.maintenancemode.ModeSwitchState
import com.solveren.measurement.Energy
import com.solveren.program.curriculum.CurriculumType
import com.solveren.usermodel.data.baseline.features.WeightMode
import com.lorbebex.common.unitConversion.WeightUnitType
import kotlinx.coroutines.flow.firstOrNull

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
                maintenanceCaloriesEnabled = action.maintenanceCaloriesEnabled,
                calorieAdjustment = action.manualCalorieAdjustment,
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
      (state as? MaintenanceModeSettingsState.Content)?.copy(maintenanceCaloriesEnabled = false) ?: state
    }

    MaintenanceCaloriesOnClicked -> {
      single {
        maintenanceModeRepo.turnMaintenanceCaloriesOn()
        loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock)
      }
      (state as? MaintenanceModeSettingsState.Content)?.copy(maintenanceCaloriesEnabled = true) ?: state
    }

    // Each click toggles the picker; it starts collapsed because DataLoaded defaults the flag to
    // false when leaving Loading.
    TargetWeightClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(isTargetWeightPickerExpanded = !(state as MaintenanceModeSettingsState.Content).isTargetWeightPickerExpanded) }

    ManualCalorieAdjustmentClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(isCalorieAdjustmentPickerExpanded = !(state as MaintenanceModeSettingsState.Content).isCalorieAdjustmentPickerExpanded) }

    MaintenanceDetailsClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(navigatingTo = NavigationTarget.MaintenanceModeDetails) }

    WeightLossDetailsClicked -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(navigatingTo = NavigationTarget.WeightLossDetails) }

    // Clears the pending target once navigation is done.
    Navigated -> (state as? MaintenanceModeSettingsState.Content)
      ?.run { copy(navigatingTo = null) }

    is CalorieAdjustmentUpdated -> {
      // The service is updated before the reload so the fresh data includes the new adjustment.
      single {
        calorieAdjustmentService.set(action.newAdjustment)
        loadData(curriculumRepo, calorieBudgetService, weightLossGoalService, userSettings, maintenanceModeRepo, clock)
      }
      (state as? MaintenanceModeSettingsState.Content)
        ?.run { copy(calorieAdjustment = action.newAdjustment) }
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
            ?.let { it.copy(target = newWeightTargetMeasurement) }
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

  val calorieBudget = calorieBudgetService.calorieBudgetUpdates(clock.date).firstOrNull()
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
      if (modeSwitch.forDate.isBefore(clock.date)) {
        modeSwitch = ModeSwitchState.NoSwitchesScheduled
      }
    }
    is ModeSwitchState.SwitchToWeightLossScheduled -> {
      if (modeSwitch.forDate.isBefore(clock.date)) {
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
    availableModes = modeCards,
    calorieBudget = calorieRange,
    maintenanceCaloriesEnabled = showMaintenanceCalories,
    targetWeight = userGoalWeight ?: Measurement(0.0, Mass.Kilograms),
    manualCalorieAdjustment = Measurement(
      calorieBudget?.manualCalorieAdjustment ?: 0.0,
      Energy.KiloCalories,
    ),
    userUnitSystem = when (userSettings.weightUnit()) {
      // A missing unit setting is shown as Imperial.
      null, WeightUnitType.POUNDS -> MaintenanceModeSettingsState.UnitSystem.Imperial
      WeightUnitType.KILOGRAMS -> MaintenanceModeSettingsState.UnitSystem.Metric
      WeightUnitType.STONES -> MaintenanceModeSettingsState.UnitSystem.BritishImperial
    },
  )
}
