/*
 * Drives the water-logging screen as a state machine: LoadingDate, then LoadingContent, Content,
 * Saving and finally Finished. Work that needs the clock, repositories or storage is queued with
 * single on the effects from WaterLoggingReductions, and each effect answers with a new Event that
 * passes through reduce again. Content-only events are guarded with checkState.
 */
package com.solveren.waterlogging.logging

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import javax.inject.Inject

object WaterLoggingReducer {

    class Reducer @Inject constructor(
        private val saveProgress: WaterLoggingReductions.SaveProgress,
        private val loadDate: WaterLoggingReductions.LoadDate,
        private val loadContent: WaterLoggingReductions.LoadContent,
    ) : com.solveren.tea.reducers.Reducer<State, Event> {

        /**
         * Returns the next state; effects queued with single are started separately. An event that
         * does not fit the current state keeps that state and emits an ErrorOccurred event
         * (see checkState).
         */
        override fun EffectBuilder<Event>.reduce(
            state: State, action: Event
        ): State = when (action) {
            is Event.Created -> checkState<State.LoadingDate>(state) { loading ->
                single { loadDate(loading.forDate) }
                // The state stays as it is while the date effect runs; it answers with DateLoaded
                // or ErrorOccurred.
                loading
            }

            is Event.DateLoaded -> {
                // DateLoaded is not passed through checkState, so it enters LoadingContent from
                // whatever state is current.
                single { loadContent(action.date, action.isToday) }
                State.LoadingContent(action.date, action.isToday)
            }

            is Event.ContentLoaded -> state.toContentState(action)

            is Event.ToggleFilledGlasses -> checkState<State.Content>(state) { it.updateWith(action) }

            Event.SaveAndExit -> checkState<State.Content>(state) { content ->
                val savingState = content.toSavingState()
                // The effect gets the same Saving instance that becomes the new state, so the
                // saved glasses and date match what is shown.
                single { saveProgress(savingState) }
                savingState
            }

            // SaveFinished moves to Finished from any state.
            Event.SaveFinished -> State.Finished

            is Event.GoalUpdated -> checkState<State.Content>(state) { it.updateWith(action) }

            Event.OnboardingTapped -> checkState<State.Content>(state) {
                it.copy(navigation = State.Navigation.Article)
            }

            // Navigated clears the pending navigation so that a navigation such as Article is not
            // acted on again.
            Event.Navigated -> checkState<State.Content>(state) { it.copy(navigation = null) }

            is Event.ErrorOccurred -> state
        }

    }
}
