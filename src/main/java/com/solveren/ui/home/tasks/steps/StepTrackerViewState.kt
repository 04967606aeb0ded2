/*
 * Turns the steps-rewards child state held in the home store into the view state drawn by the
 * steps card. It does this by scoping the home store to a store of StepTrackerViewState that
 * accepts steps-rewards actions, wrapping each action in StepsTrackerAction. Each child variant
 * becomes a TrackerViewState.Steps with a computed status.
 */
package com.solveren.ui.home.tasks.steps

import com.solveren.home.viewstate.TrackerViewState
import com.solveren.curriculum.TrackerData
import com.solveren.home.Event
import com.solveren.steps.rewards.Action
import com.solveren.steps.rewards.State
import com.solveren.tea.Store

sealed interface StepTrackerViewState {
    data class Init(val steps: TrackerViewState.Steps) : StepTrackerViewState
    data class Content(
        val steps: TrackerViewState.Steps
    ) : StepTrackerViewState
}

/**
 * Init carries no rewards, so the card shows only the count and status.
 */
private val State.Init.viewState: StepTrackerViewState.Init
    get() = StepTrackerViewState.Init(TrackerViewState.Steps(steps, steps.status))

/**
 * Content also passes the rewards, so rewards appear only after the reducer has moved to Content.
 */
private val State.Content.viewState: StepTrackerViewState.Content
    get() = StepTrackerViewState.Content(TrackerViewState.Steps(steps, steps.status, rewards))

/**
 * Done once the count reaches the target, so 5000 steps of a 5000 target reads as Done.
 */
private val TrackerData.Steps.status: TrackerViewState.Steps.Status
    get() = if (data.stepCount >= data.targetStepCount)
        TrackerViewState.Steps.Status.Done
    else
        TrackerViewState.Steps.Status.NotDone

/**
 * Unlike getStepsTrackerState, this keeps the stored state unchanged when the curriculum has no
 * steps tracker, instead of returning null.
 */
private val com.solveren.home.State.stepsTrackerState: State?
    get() {
        val stepsTrackerState = this.getUnwrapped()
        if (stepsTrackerState != null) {
            val stepsTracker = this.getStepsTracker()
            return if (stepsTracker != null) stepsTrackerState.plus(stepsTracker) else stepsTrackerState
        }
        return null
    }

/**
 * requireNotNull throws IllegalArgumentException when neither a stored state nor a curriculum
 * steps tracker exists, so this store must only be read while a steps tracker is present.
 */
val Store<com.solveren.home.State, Event>.stepsTrackerStore: Store<StepTrackerViewState, Action>
    get() = this.scope(
        { state ->
            // Falls back to the initial steps tracker state when the home state holds none yet.
            when (val stepsTrackerState = requireNotNull(state.stepsTrackerState ?: state.getInitialState())) {
                is State.Init -> stepsTrackerState.viewState
                is State.Content -> stepsTrackerState.viewState
            }
        },
        ::StepsTrackerAction,
    )
