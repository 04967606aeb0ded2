/*
 * Implements a body-scan flow step where the user reviews or edits their current and goal weight,
 * as a small state machine with its own State, Action and Reducer. The step begins as Init holding
 * optional Params, and a Created action turns it into Content. From then on, picker taps toggle
 * which picker is expanded, and weight updates store a Measurement in the user's unit.
 * weightStepStore and addWeightReducer tie the step to the parent flow by reading and patching
 * this step's entry in the parent's stepsState and by wrapping actions in ChildWrapperWeight. On
 * Continue, canProceed is checked, and a fire-and-forget effect saves only the changed values and
 * then syncs once.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.analytics.WeightAnalytics
import com.solveren.bodyscan.data.SetGoalWeight
import com.solveren.bodyscan.data.SetWeight
import com.solveren.datasync.DataSyncService
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import javax.inject.Inject

data object BodyScanFlowStepWeight : BodyScanFlowStep {
  override val screen = BodyScanScreen.weight

  override fun computeInitialState(
    stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?
  ): BodyScanFlowState.BodyScanFlowStepState {
    // The cast assumes any params given here were built as Params. A null stepParams gives an Init
    // with no params, which Created then rejects with error().
    return State.Init(stepParams as Params?)
  }

  /**
   * If the parent is not Content or holds no State for this step, the getter falls back to an
   * empty Init, so the scoped store always has a state. Actions sent through this store are
   * wrapped in ChildWrapperWeight.
   */
  internal val Store<BodyScanFlowState, BodyScanFlowAction>.weightStepStore: Store<State, Action>
    get() = scope({
      (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepWeight) as? State
        ?: State.Init()
    }, ::ChildWrapperWeight)

  // Scopes the parent reducer down to this step's state and wrapped actions.
  fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addWeightReducer(reducer: Reducer) {
    // Unlike the store getter, the state lookup here yields null rather than a default Init, and
    // actions that are not ChildWrapperWeight map to null. New child states are written back with
    // patchStepState, keyed by this object.
    optional(
      { (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepWeight) as? State },
      { parentState, newChildState ->
        parentState.patchStepState(BodyScanFlowStepWeight, newChildState)
      },
      { parentAction -> (parentAction as? ChildWrapperWeight)?.action },
      ::ChildWrapperWeight,
      reducer
    )
  }

  sealed interface State : BodyScanFlowState.BodyScanFlowStepState {

    data class Init(val weightParams: Params? = null) : State

    data class Content internal constructor(
      val currentWeight: Measurement<Mass>?,
      val currentGoalWeight: Measurement<Mass>?,
      val daysSinceLastWeighIn: StringValue?,
      val isCurrentWeightPickerExpanded: Boolean,
      val isGoalWeightPickerExpanded: Boolean,
      val weightUnitSystem: Mass,
      val isCurrentWeightRequired: Boolean,
      val isGoalWeightRequired: Boolean,
      val didChangeWeight: Boolean = false,
      val didChangeGoalWeight: Boolean = false,
    ) : State {
      /**
       * Both pickers start collapsed and both change flags start false, so a user who only taps
       * Continue has nothing persisted.
       */
      constructor(weightParams: Params) : this(
        currentWeight = weightParams.currentWeight,
        currentGoalWeight = weightParams.currentGoalWeight,
        daysSinceLastWeighIn = weightParams.daysSinceLastWeighIn,
        isCurrentWeightPickerExpanded = false,
        isGoalWeightPickerExpanded = false,
        weightUnitSystem = weightParams.userUnitType,
        isCurrentWeightRequired = weightParams.isCurrentWeightRequired,
        isGoalWeightRequired = weightParams.isGoalWeightRequired,
        didChangeWeight = false,
        didChangeGoalWeight = false,
      )

      /**
       * This is computed once per instance, and copy creates a new instance, so the value follows
       * every change. Example: a null currentWeight that is not required, plus a required goal of
       * 70 kg, gives true.
       */
      val canProceed = (currentWeight != null || !isCurrentWeightRequired) &&
          (currentGoalWeight != null || !isGoalWeightRequired)
    }

  }

  data class ChildWrapperWeight internal constructor(
    override val action: Action,
  ) : BodyScanFlowAction.ChildWrapper<Action>

  data class Params(
    val currentWeight: Measurement<Mass>?,
    val currentGoalWeight: Measurement<Mass>?,
    val userUnitType: Mass,
    val daysSinceLastWeighIn: StringValue?,
    val isCurrentWeightRequired: Boolean,
    val isGoalWeightRequired: Boolean,
  ) : BodyScanFlowStep.StepParams<BodyScanFlowStepWeight>

  sealed interface Action : BodyScanFlowStepAction {
    data object StartingWeightClicked : Action
    data class StartingWeightUpdated(val newStartingWeight: Float) : Action

    data object GoalWeightClicked : Action
    data class GoalWeightUpdated(val newGoal: Float) : Action

    /**
     * This is the only action that also implements BodyScanFlowStepAction.ProceedRequested.
     */
    data object Continue : Action, BodyScanFlowStepAction.ProceedRequested
    data object Created : Action
  }

  class Reducer @Inject constructor(
    private val setWeight: SetWeight,
    private val setGoalWeight: SetGoalWeight,
    private val analytics: WeightAnalytics,
    private val dataSyncService: DataSyncService
  ) : com.solveren.tea.reducers.Reducer<State, Action> {
    /**
     * Any action that reaches a state it does not expect goes through error(), so out-of-order
     * dispatch throws IllegalStateException. Continue is the only action accepted in both states.
     */
    override fun EffectBuilder<Action>.reduce(state: State, action: Action) = when (action) {
      Action.Created -> when (state) {
        is State.Init -> {
          if (state.weightParams != null) {
            // Screen-open tracking happens only on the Init to Content transition. A second
            // Created arrives in Content and throws instead of tracking twice.
            fireAndForget { analytics.trackScreenOpen() }
            State.Content(state.weightParams)
          } else {
            error(illegalStateTransitionMessage(state, action))
          }
        }
        else -> error(illegalStateTransitionMessage(state, action))
      }
      // Opening either picker always closes the other one, and tapping the goal picker twice
      // returns it to collapsed.
      Action.GoalWeightClicked -> when (state) {
        is State.Content -> state.copy(
          isCurrentWeightPickerExpanded = false,
          isGoalWeightPickerExpanded = !state.isGoalWeightPickerExpanded
        )
        else -> error(illegalStateTransitionMessage(state, action))
      }
      Action.StartingWeightClicked -> when (state) {
        is State.Content -> state.copy(
          isCurrentWeightPickerExpanded = !state.isCurrentWeightPickerExpanded,
          isGoalWeightPickerExpanded = false
        )
        else -> error(illegalStateTransitionMessage(state, action))
      }
      is Action.StartingWeightUpdated -> when (state) {
        is State.Content -> {
          // Example: with weightUnitSystem Pounds, 150f becomes Measurement(150, Pounds); with
          // Grams, it becomes 150 kilograms.
          val newStartingWeightUserUnit = action.newStartingWeight.inUserUnitType(
            state.weightUnitSystem
          )
          fireAndForget { analytics.trackCurrentWeightUpdated(newStartingWeightUserUnit) }
          state.copy(
            currentWeight = newStartingWeightUserUnit,
            didChangeWeight = true
          )
        }
        else -> error(illegalStateTransitionMessage(state, action))
      }
      is Action.GoalWeightUpdated -> when (state) {
        is State.Content -> {
          val newGoalWeightUserUnit = action.newGoal.inUserUnitType(state.weightUnitSystem)
          fireAndForget {
            // The old goal is taken from state before the copy below replaces it, so analytics
            // receives both the previous and the new goal.
            analytics.trackGoalWeightUpdated(
              state.currentGoalWeight,
              newGoalWeightUserUnit
            )
          }
          state.copy(
            currentGoalWeight = newGoalWeightUserUnit,
            didChangeGoalWeight = true
          )
        }
        else -> error(illegalStateTransitionMessage(state, action))
      }
      Action.Continue -> {
        // Tracking happens before the state check, so a Continue while in Init is still recorded
        // but leaves the state unchanged.
        fireAndForget { analytics.trackContinueTapped() }
        when (state) {
          is State.Content -> {
            // check throws IllegalStateException when a required weight is still null.
            check(state.canProceed)
            // Persist only the values the user changed, then sync once.
            fireAndForget {
              // The non-null assertions rely on the Updated branches, which set each change flag
              // only together with a non-null weight.
              if (state.didChangeWeight) setWeight(state.currentWeight!!)
              if (state.didChangeGoalWeight) setGoalWeight(state.currentGoalWeight!!)
              // Sync runs once even when both values changed, and not at all when neither did.
              if (state.didChangeWeight || state.didChangeGoalWeight) dataSyncService.fireAndForgetSync()
            }
            // The state comes back unchanged; Continue's only work is the tracking and persistence
            // effects.
            state
          }
          else -> state
        }
      }
    }

    private fun illegalStateTransitionMessage(state: State, action: Action): String =
      "No transition defined for $state and $action"

    // Metric units are all entered in kilograms.
    private fun Float.inUserUnitType(unitType: Mass): Measurement<Mass> = when (unitType) {
      // This when has no else branch, so it must list every Mass value, and any new unit needs a
      // branch here.
      Mass.Kilograms, Mass.Grams, Mass.Milligrams, Mass.Micrograms -> Measurement(this, Mass.Kilograms)
      Mass.Pounds -> Measurement(this, Mass.Pounds)
      Mass.Stone -> Measurement(this, Mass.Stone)
    }
  }

}
