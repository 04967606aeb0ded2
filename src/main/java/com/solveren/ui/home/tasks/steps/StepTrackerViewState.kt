package com.solveren.ui.home.tasks.steps

import com.solveren.home.viewstate.TrackerViewState

/**
 * Both cases hold the same steps view state and differ only in type.
 */
sealed interface StepTrackerViewState {
    data class Init(val steps: TrackerViewState.Steps) : StepTrackerViewState
    data class Content(
        val steps: TrackerViewState.Steps
    ) : StepTrackerViewState
}
