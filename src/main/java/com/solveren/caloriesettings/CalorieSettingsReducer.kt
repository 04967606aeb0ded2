/*
 * Runs the calorie settings screen as a reducer. On the first Opened from Initial it subscribes to
 * a merged stream of repository updates, starts a one-shot load and returns Loading; the
 * DataLoaded result then builds Content, and each later DataUpdated patches Content with whatever
 * non-null fields it carries. User actions change Content at once and persist the change in
 * background effects; some effects dispatch NetworkRequestFinished or CalorieAdjustmentUpdated
 * back into the reducer. Navigation is signalled through navigationAction and reset by Navigated,
 * and actions that only act on Content return null and fall back to the current state.
 */
package com.solveren.caloriesettings

import com.lorbebex.common.unitConversion.WeightUnitType
import com.lorbebex.setup.AppDefaults
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.android.settings.UserSettings
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.calorie.ActivityLevel
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetConfigurationRepo
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieParameters
import com.solveren.calorie.DynamicCalorieGoalSettingRepo
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.calorie.calorieBudgetConfigParameterKey
import com.solveren.calorie.toAnalyticsActivityLevelUpdated
import com.solveren.calorie.toDomain
import com.solveren.caloriesettings.CalorieSettingsState.Content
import com.solveren.caloriesettings.CalorieSettingsState.Initial
import com.solveren.caloriesettings.CalorieSettingsState.Loading
import com.solveren.caloriesettings.CalorieSettingsState.NavigationAction
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsToggleUpdatedProto
import com.solveren.goal.DefaultWeightLossProvider
import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.measurement.minus
import com.solveren.measurement.plus
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService
import com.solveren.res.domain.StringValue
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.sustainabilityphase.WeightGoalType
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Reducer for [CalorieSettingsState] and [CalorieSettingsAction].
 */
class CalorieSettingsReducer @Inject constructor(
  private val analyticsClient: InternalAnalyticsClient,
  private val bodyScanPreferencesRepo: BodyScanPreferencesRepo,
  private val calorieBudgetService: CalorieBudgetService,
  private val dynamicCalorieGoalSettingRepo: DynamicCalorieGoalSettingRepo,
  private val weightLossGoalService: WeightLossGoalService,
  private val calorieAdjustmentService: CalorieAdjustmentService,
  private val sustainabilityPhaseRepo: SustainabilityPhaseRepo,
  private val userSettings: UserSettings,
  private val clock: Clock,
  private val defaultWeightLossProvider: DefaultWeightLossProvider,
  private val freemiumUserService: FreemiumUserService,
  private val parameters: Parameters,
  private val calorieBudgetConfigurationRepo: CalorieBudgetConfigurationRepo,
  private val getGender: GetGender
) : Reducer<CalorieSettingsState, CalorieSettingsAction> {
  /**
   * Returns the next state and registers any side effects on the EffectBuilder. Most branches
   * yield null when the state is not Content, and the trailing elvis then keeps the current state,
   * so actions that arrive while Initial or Loading leave it unchanged.
   */
  override fun EffectBuilder<CalorieSettingsAction>.reduce(
    state: CalorieSettingsState,
    action: CalorieSettingsAction
  ): CalorieSettingsState {
    return when (action) {
      // Only Initial reacts to Opened. A repeated Opened in Loading or Content returns the state
      // as is, so the subscription and the load are not started twice.
      Opened -> when (state) {
        // Set the initial state to Loading, then start subscribing to the data and load the initial data
        is Initial -> {
          // Each emission is dispatched as a DataUpdated. That action only patches Content, so
          // emissions that arrive while Loading are dropped. Its null fields keep the current
          // values, the low-calorie warning is recomputed only when a new budget arrives, and body
          // scan eligibility also needs parameters.bodyScanEnabled.
          subscribe {
            getDataUpdates(bodyScanPreferencesRepo, calorieBudgetService, sustainabilityPhaseRepo, clock)
          }
          // Runs loadData once and dispatches its DataLoaded result, which replaces Loading with
          // Content.
          single {
            loadData(
              bodyScanPreferencesRepo,
              dynamicCalorieGoalSettingRepo,
              userSettings,
              freemiumUserService,
              weightLossGoalService,
              calorieBudgetService,
              sustainabilityPhaseRepo,
              getGender,
              calorieBudgetConfigurationRepo,
              parameters,
              clock
            )
          }
          // Loading stays until DataLoaded arrives; it carries no data of its own.
          Loading
        }
        else -> state
      }

      // Combine the loaded data into a state.
      is DataLoaded -> {
        // If DataLoaded arrives while Content is already shown, the four expansion flags carry
        // over so open pickers stay open; otherwise they all start collapsed.
        val stateContent = state as? Content

        val startingWeightPickerExpanded = stateContent?.isStartingWeightPickerExpanded ?: false
        val targetWeightPickerExpanded = stateContent?.isTargetWeightPickerExpanded ?: false
        val calorieAdjustmentPickerExpanded = stateContent?.isCalorieAdjustmentPickerExpanded ?: false
        val selectActivityLevelExpanded = stateContent?.isSelectActivityLevelExpanded ?: false

        // The range bounds the manual adjustment picker in kilocalories: -1000..1000 when the
        // negative adjustment parameter is on, otherwise 0..1000, so negative adjustments are only
        // offered with the flag.
        val calorieBarRange = if (CalorieParameters.isNegativeCalorieBarAdjustmentEnabled(parameters)) {
          NEGATIVE_CALORIE_RANGE
        } else {
          DEFAULT_CALORIE_RANGE
        }

        // The title prefers the weight settings text whenever an activity level other than None is
        // set, even for freemium users. The warning holds only when the flag is on and the
        // budget's lower bound is below recommendedCalories: a budget starting at 1100 kcal
        // against 1200 sets it, 1250 does not. isExecutingRequest and hasRevisitedWithLowCalories
        // reset to false on every load.
        Content(
          title = when {
            action.dynamicCalorieGoalSettingState.activityLevel !is ActivityLevel.None -> StringValue.of(R.string.calorie_weight_settings_title)
            action.isFreemiumUser -> StringValue.of(R.string.calorie_settings_title_freemium)
            else -> StringValue.of(R.string.calorie_settings_title)
          },
          dynamicCalorieGoalSettingState = action.dynamicCalorieGoalSettingState,
          allLevels = action.activityLevels,
          calorieBudget = action.calorieBudget,
          manualCalorieAdjustmentRange = calorieBarRange,
          calorieBudgetUnlocked = action.calorieBudgetUnlocked,
          weightGoalModesUnlocked = action.weightModesUnlocked,
          selectedWeightGoalMode = action.selectedMode,
          startingWeight = action.startingWeight,
          isStartingWeightPickerExpanded = startingWeightPickerExpanded,
          isSelectActivityLevelExpanded = selectActivityLevelExpanded,
          targetWeight = action.targetWeight,
          isTargetWeightPickerExpanded = targetWeightPickerExpanded,
          maintenanceCaloriesUnlocked = action.maintenanceCaloriesUnlocked,
          maintenanceCaloriesEnabled = action.maintenanceCaloriesEnabled,
          calorieAdjustment = action.manualCalorieAdjustment,
          calorieAdjustmentUnlocked = action.manualCalorieAdjustmentUnlocked,
          isEligibleForBodyScan = action.isEligibleForBodyScan,
          hasDynamicCalorieGoal = action.hasDynamicCalorieGoal,
          isCalorieAdjustmentPickerExpanded = calorieAdjustmentPickerExpanded,
          sustainabilityWeightGraphUnlocked = action.sustainabilityWeightGraphUnlocked,
          sustainabilityWeightGraphEnabled = action.sustainabilityWeightGraphEnabled,
          isExecutingRequest = false,
          hasRevisitedWithLowCalories = false,
          shouldShowLowCaloriesWarning = action.calorieBudget.start[Energy.KiloCalories] < action.recommendedCalories && CalorieParameters.isNegativeCalorieBarAdjustmentEnabled(parameters),
          recommendedCalories = action.recommendedCalories,
          gender = action.gender,
          weightUnitSystem = action.userUnitSystem,
        )
      }

      is DataUpdated -> (state as? Content)?.let { stateContent ->
        stateContent.copy(
          shouldShowLowCaloriesWarning = action.calorieBudget?.start?.get(Energy.KiloCalories)?.let { CalorieParameters.isNegativeCalorieBarAdjustmentEnabled(parameters) && it < stateContent.recommendedCalories } ?: stateContent.shouldShowLowCaloriesWarning,
          calorieBudget = action.calorieBudget ?: stateContent.calorieBudget,
          selectedWeightGoalMode = action.selectedMode ?: stateContent.selectedWeightGoalMode,
          maintenanceCaloriesEnabled = action.maintenanceCaloriesEnabled ?: stateContent.maintenanceCaloriesEnabled,
          sustainabilityWeightGraphEnabled = action.sustainabilityWeightGraphEnabled
            ?: stateContent.sustainabilityWeightGraphEnabled,
          isEligibleForBodyScan = action.canShowBodyScan?.let { it && parameters.bodyScanEnabled } ?: stateContent.isEligibleForBodyScan,
        )
      } ?: state
      // Writes three settings in sequence without waiting for them. Only selectedWeightGoalMode
      // changes here; the graph and maintenance flags in Content change only when the subscribed
      // repository flows emit a DataUpdated.
      WeightLossGoalClicked -> {
        fireAndForget {
          sustainabilityPhaseRepo.setWeightGoal(WeightGoalType.LoseWeight)
          sustainabilityPhaseRepo.setSustainabilityWeightGraph(false)
          sustainabilityPhaseRepo.turnMaintenanceCaloriesOff()
        }
        (state as? Content)?.copy(selectedWeightGoalMode = ModeViewState.WeightLoss)
      }

      // Unlike the weight loss branch, this only stores the goal type and leaves the graph and
      // maintenance calorie settings untouched.
      WeightMaintenanceGoalClicked -> {
        fireAndForget {
          sustainabilityPhaseRepo.setWeightGoal(WeightGoalType.SustainWeight)
        }
        (state as? Content)?.copy(selectedWeightGoalMode = ModeViewState.Maintenance)
      }

      // Optimistic toggle: Content shows the new value at once, while the repository write runs in
      // the background and dispatches nothing back.
      MaintenanceCaloriesOffClicked -> {
        fireAndForget {
          sustainabilityPhaseRepo.turnMaintenanceCaloriesOff()
        }
        (state as? Content)?.copy(maintenanceCaloriesEnabled = false)
      }

      // Same optimistic pattern as the off branch, with the repository write not awaited.
      MaintenanceCaloriesOnClicked -> {
        fireAndForget {
          sustainabilityPhaseRepo.turnMaintenanceCaloriesOn()
        }
        (state as? Content)?.copy(maintenanceCaloriesEnabled = true)
      }

      // Hides the sustainability graph in Content immediately; the stored setting is written in
      // the background.
      SustainabilityWeightGraphOffClicked -> {
        fireAndForget {
          sustainabilityPhaseRepo.setSustainabilityWeightGraph(false)
        }
        (state as? Content)?.copy(sustainabilityWeightGraphEnabled = false)
      }

      // Shows the sustainability graph in Content immediately; the stored setting is written in
      // the background.
      SustainabilityWeightGraphOnClicked -> {
        fireAndForget {
          sustainabilityPhaseRepo.setSustainabilityWeightGraph(true)
        }
        (state as? Content)?.copy(sustainabilityWeightGraphEnabled = true)
      }

      // Toggles the picker; nothing is persisted until a StartingWeightUpdated arrives.
      StartingWeightClicked -> (state as? Content)?.copy(
        isStartingWeightPickerExpanded = !(state.isStartingWeightPickerExpanded),
      )

      // Toggles the target picker; nothing is persisted until a WeightTargetUpdated arrives.
      TargetWeightClicked -> (state as? Content)?.copy(
        isTargetWeightPickerExpanded = !(state.isTargetWeightPickerExpanded),
      )

      // Toggles the adjustment picker; the value is saved only when a CalorieAdjustmentUpdated
      // arrives.
      ManualCalorieAdjustmentClicked -> (state as? Content)?.copy(
        isCalorieAdjustmentPickerExpanded = !(state.isCalorieAdjustmentPickerExpanded),
      )

      is CalorieAdjustmentUpdated -> {
        // Stores the adjustment as kilocalories in the background. The dialog and the warning are
        // both cleared whatever the new value is, so the back button leaves the screen until a
        // later DataUpdated with a new budget sets the warning again.
        fireAndForget { calorieAdjustmentService.set(action.newAdjustment[Energy.KiloCalories]) }
        (state as? Content)?.copy(
          calorieAdjustment = action.newAdjustment,
          showLowCaloriesDialog = false,
          shouldShowLowCaloriesWarning = false,
        )
      }

      is StartingWeightUpdated -> {
        // The new starting weight is entered in the user's current weight unit system,
        // so that system determines the conversion.
        (state as? Content)?.let {
          // The entered number is kept in the unit of the user's system with no conversion: 150
          // under Imperial becomes 150 pounds, and under BritishImperial it becomes 150 stone.
          when (state.weightUnitSystem) {
            CalorieSettingsState.UnitSystem.Metric -> Measurement(action.newStartingWeight.toDouble(), Mass.Kilograms)
            CalorieSettingsState.UnitSystem.Imperial -> Measurement(action.newStartingWeight.toDouble(), Mass.Pounds)
            CalorieSettingsState.UnitSystem.BritishImperial -> Measurement(action.newStartingWeight.toDouble(), Mass.Stone)
          }
        }
          ?.let { newStartingWeightMeasurement ->
            fireAndForget {
              // The goal is read when the effect runs, not when the action was reduced, and only
              // initial is replaced, so the stored target is kept; with no goal, the default
              // weight loss goal is used as the base.
              val latestGoal = latestGoalOrDefault()
              val updatedGoal = latestGoal.copy(initial = newStartingWeightMeasurement)
              weightLossGoalService.set(updatedGoal)
            }
            (state as? Content)?.copy(startingWeight = newStartingWeightMeasurement)
          } ?: state
      }

      is WeightTargetUpdated -> {
        // The new weight target is entered in the user's current weight unit system,
        // so that system determines the conversion.
        (state as? Content)?.let {
          // Same unit mapping as the starting weight: the raw number becomes a Measurement in the
          // user's unit.
          when (state.weightUnitSystem) {
            CalorieSettingsState.UnitSystem.Metric -> Measurement(action.newTarget.toDouble(), Mass.Kilograms)
            CalorieSettingsState.UnitSystem.Imperial -> Measurement(action.newTarget.toDouble(), Mass.Pounds)
            CalorieSettingsState.UnitSystem.BritishImperial -> Measurement(action.newTarget.toDouble(), Mass.Stone)
          }
        }
          ?.let { newWeightTargetMeasurement ->
            fireAndForget {
              // Only target is replaced on the latest or default goal, so the stored starting
              // weight is kept.
              val latestGoal = latestGoalOrDefault()
              val updatedGoal = latestGoal.copy(target = newWeightTargetMeasurement)
              weightLossGoalService.set(updatedGoal)
            }
            (state as? Content)?.copy(targetWeight = newWeightTargetMeasurement)
          } ?: state
      }

      SetRecommendedCalories -> (state as? Content)?.let {
        // The change needed to bring the lower bound up to the recommended value, added to the
        // current adjustment. With recommended 1200, a budget starting at 1000 kcal and an
        // adjustment of 100, the new adjustment is 1200 - 1000 + 100 = 300 kcal.
        val adjustment = (Measurement(it.recommendedCalories.toDouble(), Energy.KiloCalories) - it.calorieBudget.start) + it.calorieAdjustment

        // Dispatching CalorieAdjustmentUpdated reuses its path: it persists the value, updates
        // Content and clears the warning and dialog.
        single { CalorieAdjustmentUpdated(adjustment) }

        // Returns Content unchanged; the visible change comes from the CalorieAdjustmentUpdated
        // dispatched above.
        it
      }

      is ActivityLevelRowClicked -> (state as? Content)?.copy(isSelectActivityLevelExpanded = !(state.isSelectActivityLevelExpanded))

      is ActivityLevelClicked -> {
        // Tracks the choice, writes it to the repository, then returns NetworkRequestFinished to
        // clear isExecutingRequest. Meanwhile Content shows the new level at once with the busy
        // flag set.
        single {
          // Analytics
          analyticsClient.track(action.selectedActivityLevel.toAnalyticsActivityLevelUpdated())

          dynamicCalorieGoalSettingRepo.updateDynamicCalorieGoalSettingState(action.selectedActivityLevel)
          NetworkRequestFinished
        }

        (state as? Content)?.copy(
          isExecutingRequest = true,
          dynamicCalorieGoalSettingState = state.dynamicCalorieGoalSettingState.copy(
            activityLevel = action.selectedActivityLevel,
          )
        )
      }

      // Turns external BMR on in Content at once and marks a request in flight; the effect logs
      // the toggle, stores it and then dispatches NetworkRequestFinished.
      SyncWithBodyScanOnClicked -> {
        single {
          analyticsClient.track(
            AppEventProto.EventType.CalorieSettingsToggleUpdated(
              CalorieSettingsToggleUpdatedProto(CalorieSettingsToggleUpdatedProto.SettingType.EXTERNAL_BMR, true)
            )
          )
          dynamicCalorieGoalSettingRepo.updateSyncWithBodyScan(true)
          NetworkRequestFinished
        }

        (state as? Content)?.copy(
          isExecutingRequest = true,
          dynamicCalorieGoalSettingState = state.dynamicCalorieGoalSettingState.copy(
            externalBmrEnabled = true,
          )
        )
      }
      // Mirror of the on branch: Content shows externalBmrEnabled false, and the stored value is
      // updated in the background before the busy flag is cleared.
      SyncWithBodyScanOffClicked -> {
        single {
          // Analytics
          analyticsClient.track(
            AppEventProto.EventType.CalorieSettingsToggleUpdated(
              CalorieSettingsToggleUpdatedProto(CalorieSettingsToggleUpdatedProto.SettingType.EXTERNAL_BMR, false)
            )
          )

          dynamicCalorieGoalSettingRepo.updateSyncWithBodyScan(false)
          NetworkRequestFinished
        }

        (state as? Content)?.copy(
          isExecutingRequest = true,
          dynamicCalorieGoalSettingState = state.dynamicCalorieGoalSettingState.copy(
            externalBmrEnabled = false,
          )
        )
      }

      // Logs the tap under SCREEN_NAME and sets a pending navigation; the state itself does not
      // start the scan.
      StartBodyScanClicked -> {
        fireAndForget {
          analyticsClient.trackButtonTapped("BodyScan", SCREEN_NAME)
        }

        (state as? Content)?.copy(
          navigationAction = NavigationAction.StartBodyScan,
        )
      }

      // Clears any pending navigationAction back to None.
      Navigated -> (state as? Content)?.copy(
        navigationAction = NavigationAction.None,
      )

      // Ends the busy state set by the activity level and body scan sync branches.
      NetworkRequestFinished -> (state as? Content)?.copy(
        isExecutingRequest = false,
      )

      // Leaving is held back only when the warning is set and the negative adjustment parameter is
      // still on; then the dialog is shown instead of navigating back.
      OnBackClicked -> (state as? Content)?.let { stateContent ->
        val lowCaloriesWarningAndNegativeCalorieBarEnabled = stateContent.shouldShowLowCaloriesWarning && CalorieParameters.isNegativeCalorieBarAdjustmentEnabled(parameters)

        if (lowCaloriesWarningAndNegativeCalorieBarEnabled) {
          stateContent.copy(
            showLowCaloriesDialog = true,
          )
        } else {
          stateContent.copy(
            navigationAction = NavigationAction.Back,
          )
        }
      }

      is OnCloseLowCalorieDialog -> (state as? Content)?.let { stateContent ->
        val shouldLeave = action.shouldLeaveScreen

        // Leaving sets the back navigation. Dismissing hides only the dialog and leaves
        // shouldShowLowCaloriesWarning set, so the next back press shows the dialog again.
        if (shouldLeave) {
          stateContent.copy(
            navigationAction = NavigationAction.Back,
          )
        } else {
          stateContent.copy(
            showLowCaloriesDialog = false,
          )
        }
      }
    } ?: state
  }

  /**
   * Looks at goals across all programs and falls back to the default weight loss goal when none
   * exists, so both weight update branches always have a goal to copy.
   */
  private suspend fun latestGoalOrDefault() = weightLossGoalService.latestGoalFromAllPrograms()
    ?: defaultWeightLossProvider.defaultWeightLoss()
}

/**
 * Integer kilocalorie bounds for the manual adjustment picker, chosen in the DataLoaded branch by
 * the negative adjustment parameter.
 */
internal val NEGATIVE_CALORIE_RANGE = (-1000..1000)
internal val DEFAULT_CALORIE_RANGE = (0..1000)
/**
 * Screen name sent with the body scan button tap event.
 */
private const val SCREEN_NAME = "CalorieSettings"

/**
 * Maps each source flow to a DataUpdated that sets a single field and merges them. clock.date is
 * read once per call, so the body scan and budget flows stay tied to the date at subscription
 * time.
 */
suspend fun getDataUpdates(
    bodyScanPreferencesRepo: BodyScanPreferencesRepo,
    calorieBudgetService: CalorieBudgetService,
    sustainabilityPhaseRepo: SustainabilityPhaseRepo,
    clock: Clock
): Flow<DataUpdated> {
    // This flow has no distinctUntilChanged, so repeated equal values are dispatched and
    // re-applied each time.
    val canShowBodyScan = bodyScanPreferencesRepo.canShowBodyScan(clock.date)
        .map { DataUpdated(canShowBodyScan = it) }

    // The budget range runs from the weight loss zone's lower bound to its upper bound in
    // kilocalories; consecutive equal emissions are dropped.
    val calorieRangeUpdated = calorieBudgetService.calorieBudgetUpdates(clock.date)
        .map { calorieBudget ->
            DataUpdated(
                calorieBudget = Measurement(
                    calorieBudget.weightLossZoneLowerBound.toDouble(),
                    Energy.KiloCalories
                )..Measurement(
                    calorieBudget.weightLossZoneUpperBound.toDouble(),
                    Energy.KiloCalories
                )
            )
        }
        .distinctUntilChanged()

    // Same goal-type-to-mode mapping as in loadData, so the mode from an update matches the one
    // from the initial load.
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
                sustainabilityWeightGraphEnabled = isEnabled
            )
        }.distinctUntilChanged()

    val maintenanceCalories = sustainabilityPhaseRepo.maintenanceCaloriesEnabled()
        .map { isEnabled ->
            DataUpdated(
                maintenanceCaloriesEnabled = isEnabled
            )
        }.distinctUntilChanged()

    // merge interleaves emissions as they come, with no ordering between sources; each DataUpdated
    // is applied on its own.
    return merge(
        canShowBodyScan,
        calorieRangeUpdated,
        mode,
        sustainabilityWeightGraph,
        maintenanceCalories
    )
}

/**
 * Reads every source once with first() in sequential suspending calls and assembles a DataLoaded.
 * Any flow that never emits keeps this suspended, and Loading then stays in place.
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
    // Only the first budget emission is used; its zone bounds give the range and its manual
    // adjustment gives the current adjustment. The recommendedCalories passed to DataLoaded comes
    // from the gender minimum further down.
    val recommendedCalories = calorieBudgetService.calorieBudgetUpdates(clock.date).first()
    val calorieBudgetSummary = recommendedCalories

    // With no stored goal, the starting weight is the app default in kilograms, and the target
    // defaults to 5 kg below the starting weight: a starting weight of 80 kg gives 75 kg.
    val initialWeight = currentWeightMaintenanceGoal?.initial ?: Measurement(
        AppDefaults.getDefaultWeightKg().toDouble(),
        Mass.Kilograms
    )
    val targetWeightMaintenance = currentWeightMaintenanceGoal?.target ?: (initialWeight - Measurement(
        5.0,
        Mass.Kilograms
    ))

    val minCalories =
        Measurement(calorieBudgetSummary.weightLossZoneLowerBound.toDouble(), Energy.KiloCalories)
    val maxCalories =
        Measurement(calorieBudgetSummary.weightLossZoneUpperBound.toDouble(), Energy.KiloCalories)
    val calorieRange = minCalories..maxCalories

    // Freemium users get every unlock flag false and isFreemiumUser true, since all of them derive
    // from this value.
    val canAdjustSettings = !freemiumUserService.isFreemium()

    // A weight unit of null falls back to the Imperial system, as the inline comment says.
    val unitSystem = when (userSettings.weightUnit()) {
        WeightUnitType.KILOGRAMS -> CalorieSettingsState.UnitSystem.Metric
        WeightUnitType.POUNDS -> CalorieSettingsState.UnitSystem.Imperial
        WeightUnitType.STONES -> CalorieSettingsState.UnitSystem.BritishImperial
        null -> CalorieSettingsState.UnitSystem.Imperial // Defaults to Imperial
    }

    // With the dynamic calorie goal parameter off, a default state and an empty activity list are
    // used, and the repository and the config are not read. With it on, a missing config also
    // gives an empty list.
    val calorieGoalSettingState = if(!CalorieParameters.hasDynamicCalorieGoal(parameters)) DynamicCalorieGoalSettingState() else dynamicCalorieGoalSettingRepo.dynamicCalorieGoalSettingState().first()

    val usDailyActivityList = if (CalorieParameters.hasDynamicCalorieGoal(parameters))
        parameters.get(calorieBudgetConfigParameterKey)?.activityLevels?.map {it.toDomain()} ?: emptyList()
    else
        emptyList()

    val canShowBodyScan = bodyScanPreferencesRepo.canShowBodyScan(clock.date).first()
    val gender = getGender()
    // The first configuration emission gives the minimum calorie budget for the user's gender,
    // which becomes recommendedCalories and is the threshold for the low-calorie warning.
    val calorieBudgetConfiguration = calorieBudgetConfigRepo.configurationFlow.first() as CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration
    val minimumCalorieBudget = calorieBudgetConfiguration.getMinimumCalorieBudgetForGender(gender)
    val weightLossGoal = sustainabilityPhaseRepo.getWeightLossGoal().first()

    val mode = when(weightLossGoal) {
        WeightGoalType.LoseWeight -> ModeViewState.WeightLoss
        WeightGoalType.SustainWeight -> ModeViewState.Maintenance
    }

    // The maintenance calories section unlocks only if sustainability phases are unlocked; &&
    // short-circuits, so the second flow is not read otherwise.
    val canSeeAdditionalCalories = hasUnlockedSustainabilityPhases && sustainabilityPhaseRepo.hasUnlockedMaintenanceCalories().first()
    val maintenanceCaloriesEnabled = sustainabilityPhaseRepo.maintenanceCaloriesEnabled().first()
    val manualCaloriesAdjusted = Measurement(calorieBudgetSummary.manualCalorieAdjustment.toDouble(), Energy.KiloCalories)

    // The graph's unlock follows the same rule: it needs sustainability phases unlocked before its
    // own unlock flag is read.
    val sustainabilityWeightGraph = hasUnlockedSustainabilityPhases && sustainabilityPhaseRepo.hasUnlockedSustainabilityWeightGraph().first()
    val sustainabilityWeightGraphEnabled = sustainabilityPhaseRepo.isSustainabilityWeightGraphEnabled().first()
    // Body scan eligibility needs both the global parameter and the repository's answer for today.
    val showBodyScan = parameters.bodyScanEnabled && canShowBodyScan
    // hasDynamicCalorieGoal uses the same parameter that decides above whether activity levels and
    // the dynamic goal state are loaded.
    val isNewFreemiumEnabled = CalorieParameters.hasDynamicCalorieGoal(parameters)
    return DataLoaded(
        selectedMode = mode,
        calorieBudget = calorieRange,
        weightModesUnlocked = canAdjustSettings,
        maintenanceCaloriesUnlocked = canSeeAdditionalCalories,
        maintenanceCaloriesEnabled = maintenanceCaloriesEnabled,
        startingWeight = initialWeight,
        targetWeight = targetWeightMaintenance,
        manualCalorieAdjustment = manualCaloriesAdjusted,
        calorieBudgetUnlocked = canAdjustSettings,
        manualCalorieAdjustmentUnlocked = canAdjustSettings,
        userUnitSystem = unitSystem,
        isEligibleForBodyScan = showBodyScan,
        hasDynamicCalorieGoal = isNewFreemiumEnabled,
        sustainabilityWeightGraphUnlocked = sustainabilityWeightGraph,
        sustainabilityWeightGraphEnabled = sustainabilityWeightGraphEnabled,
        dynamicCalorieGoalSettingState = calorieGoalSettingState,
        activityLevels = usDailyActivityList,
        isFreemiumUser = !canAdjustSettings,
        recommendedCalories = minimumCalorieBudget,
        gender = gender
    )

}
