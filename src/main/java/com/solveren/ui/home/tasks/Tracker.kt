/*
 * Picks the card composable for one home-screen tracker by matching the runtime type of the
 * TrackerViewState, and passes it the modifier and click handler. Every card except the steps card
 * is drawn from the matched view state. The steps card instead reads the steps-rewards store that
 * is scoped from the home store, and the meal card also gets a flag read from the parameters.
 */
package com.solveren.ui.home.tasks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.freemium.isFreemiumFreeFoodLoggingEnabled
import com.solveren.home.Event
import com.solveren.home.State
import com.solveren.home.bodyscan.BodyScanTracker
import com.solveren.home.viewstate.DayActivityTrackerViewState
import com.solveren.home.viewstate.MultiDayActivityTrackerViewState
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.parameters.Parameters
import com.solveren.tea.Store
import com.solveren.ui.home.tasks.steps.stepsTrackerStore
import com.solveren.ui.home.tasks.tracker.BloodGlucoseTracker
import com.solveren.ui.home.tasks.tracker.BloodPressureTracker
import com.solveren.ui.home.tasks.tracker.CommitmentTracker
import com.solveren.ui.home.tasks.tracker.ExerciseTracker
import com.solveren.ui.home.tasks.tracker.MealTracker
import com.solveren.ui.home.tasks.tracker.MedicationTracker
import com.solveren.ui.home.tasks.tracker.MoodTracker
import com.solveren.ui.home.tasks.tracker.MultiDayTaskTracker
import com.solveren.ui.home.tasks.tracker.MultiDayTracker
import com.solveren.ui.home.tasks.tracker.StepsTracker
import com.solveren.ui.home.tasks.tracker.StressTracker
import com.solveren.ui.home.tasks.tracker.WaterTracker
import com.solveren.ui.home.tasks.tracker.WeightTracker

/**
 * The store is used only by the steps branch and the parameters only by the meal branch. The other
 * branches ignore both.
 */
@Composable
fun Tracker(
    store: Store<State, Event>,
    state: TrackerViewState,
    onClick: () -> Unit,
    isDisabled: Boolean,
    parameters: Parameters,
    modifier: Modifier = Modifier,
) {
    // Branches are tested top to bottom, so a state matching more than one listed type gets the
    // earliest branch. Argument order differs between cards: some take (state, modifier, onClick)
    // and some take (state, onClick, modifier). Only the exercise card honours isDisabled: its
    // click is dropped while disabled, and every other card always receives onClick.
    when (state) {
        is TrackerViewState.BloodPressure -> BloodPressureTracker(state, modifier, onClick)
        is TrackerViewState.BodyScan -> BodyScanTracker(state, modifier, onClick)
        is TrackerViewState.Commitment -> CommitmentTracker(state, modifier, onClick)
        is DayActivityTrackerViewState -> MultiDayTaskTracker(state, onClick, modifier)
        is TrackerViewState.Exercise -> ExerciseTracker(state, { if (!isDisabled) onClick() }, modifier)
        is TrackerViewState.Medication -> MedicationTracker(state, modifier, onClick)
        is TrackerViewState.Mood -> MoodTracker(state, modifier, onClick)
        is TrackerViewState.Stress -> StressTracker(state, modifier, onClick)
        is MultiDayActivityTrackerViewState -> MultiDayTracker(state, onClick, modifier)
        is TrackerViewState.Steps -> StepsTracker(modifier, store.stepsTrackerStore, onClick)
        is TrackerViewState.Water -> WaterTracker(state, modifier, onClick)
        is TrackerViewState.Weight -> WeightTracker(state, modifier, onClick)
        is TrackerViewState.GlucoseMonitor -> BloodGlucoseTracker(state, modifier, onClick)
        is TrackerViewState.Meal -> MealTracker(state, onClick, modifier, parameters.isFreemiumFreeFoodLoggingEnabled())
    }
}
