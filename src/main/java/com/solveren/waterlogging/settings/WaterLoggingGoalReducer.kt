/*
 * Runs the water goal settings screen as a state machine. Each Event turns the current State into
 * a new one, and loading and saving run as single effects whose results come back as further
 * events. Created starts the load, edits apply only while Loaded, and Save moves to Saving until
 * SaveSuccess ends in Finished.
 */
package com.solveren.waterlogging.settings

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import javax.inject.Inject

object WaterLoggingGoalReducer {

  class Reducer
  @Inject constructor(
    private val loadGoalState: WaterGoalSettingsReductions.LoadGoalState,
    private val saveGoalState: WaterGoalSettingsReductions.SaveGoalState
  ) : com.solveren.tea.reducers.Reducer<State, Event> {

    // checkState runs the block when the state has the expected type, otherwise it
    // emits an error effect and keeps the current state.
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
      return when (action) {
        is Event.GoalStateLoaded -> {
          // This is applied whatever the current state is, so it replaces any state it arrives in.
          action.toLoadedState()
        }
        Event.Created -> {
          // The load only starts from Loading, and the state stays the same until GoalStateLoaded
          // arrives.
          checkState<State.Loading>(state) {
            single { loadGoalState.invoke() }
            this
          }
        }
        is Event.SetGoal -> {
          checkState<State.Loaded>(state) { copy(currentGoal = action.goal) }
        }
        Event.TurnGoalOff -> {
          checkState<State.Loaded>(state) { copy(isGoalActive = false) }
        }
        Event.TurnGoalOn -> {
          checkState<State.Loaded>(state) { copy(isGoalActive = true) }
        }
        Event.Save -> {
          checkState<State.Loaded>(state) {
            // this@checkState is the Loaded state, so the save uses the values held when Save
            // arrives.
            single { saveGoalState.invoke(this@checkState) }
            State.Saving(loaded = this)
          }
        }

        is Event.SaveSuccess -> {
          State.Finished(goal = action.goal)
        }
        is Event.ErrorOccurred -> state
      }
    }
  }
}
