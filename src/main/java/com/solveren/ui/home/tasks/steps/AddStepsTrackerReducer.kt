/*
 * Plugs the steps-rewards reducer into the home reducer as an optional child. The child's state
 * lives in the home state's homeItemStates map under STATE_KEY, wrapped in StepsTrackerState. When
 * the child state is read, the stored state gets the current curriculum steps data patched in;
 * when nothing is stored, a fresh Init is built from that data. Actions reach the child only as
 * StepsTrackerAction wrappers.
 */
package com.solveren.ui.home.tasks.steps

import com.solveren.home.AddHomeChildReducer
import com.solveren.home.Event
import com.solveren.home.State as HomeState
import com.solveren.steps.rewards.State
import com.solveren.steps.rewards.StepsRewardsReducer
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import com.solveren.curriculum.TrackerData
import javax.inject.Inject

class AddStepsTrackerReducer @Inject constructor(
    private val stepsRewardsReducer: StepsRewardsReducer,
) : AddHomeChildReducer {
    override fun invoke(builder: ReducerBuilder<HomeState, Event>) {
        // The lambdas read the child state, write it back into the home state, and unwrap the
        // child action; StepsTrackerAction wraps child actions again.
        builder.optional(
            { state ->
                state
                    .getStepsTrackerState()
                    ?: state.getInitialState()
            },
            { homeState, state ->
                homeState.plus(state)
            },
            { action ->
                (action as? StepsTrackerAction)?.action
            },
            ::StepsTrackerAction,
            stepsRewardsReducer,
        )
    }

    companion object {
        val STATE_KEY = "Steps"
    }
}

/**
 * Adding a pair to a map replaces any entry with the same key, so the previous steps entry is
 * overwritten and the other items are kept.
 */
internal fun HomeState.plus(state: State): HomeState {
    return copy(
        homeItemStates = homeItemStates + state.getWrapped(),
    )
}

/**
 * Only the tracker data is replaced; the other fields of each variant, such as the rewards in
 * Content, are kept.
 */
fun State.plus(steps: TrackerData.Steps): State {
    return when (this) {
        is State.Content -> copy(steps = steps)
        is State.Init -> copy(steps = steps)
    }
}

/**
 * Returns null when either the stored state or the curriculum tracker is missing. A missing
 * tracker triggers the early return even when a stored state exists.
 */
internal fun HomeState.getStepsTrackerState(): State? {
    return getUnwrapped()?.plus(getStepsTracker() ?: return null)
}

/**
 * Any value of another type under the key reads as null.
 */
fun HomeState.getUnwrapped(): State? =
    (homeItemStates[AddStepsTrackerReducer.STATE_KEY] as? StepsTrackerState)?.state

/**
 * Only the first steps tracker in the curriculum is used.
 */
fun HomeState.getStepsTracker(): TrackerData.Steps? = contentState?.content
    ?.curriculum?.trackers
    ?.filterIsInstance<TrackerData.Steps>()
    ?.firstOrNull()

fun HomeState.getInitialState(): State? =
    getStepsTracker()?.let {
        State.Init(it)
    }

private fun State.getWrapped() = AddStepsTrackerReducer.STATE_KEY to StepsTrackerState(this)
