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
         * does not fit the current state keeps that state and emits checkState(state).
         */
        override fun EffectBuilder<Event>.reduce(
            state: State, action: Event
        ): State = when (action) {
            is Event.Created -> when (state) {
                is State.LoadingDate -> {
                    // The state stays LoadingDate until loadDate answers with DateLoaded.
                    single { loadDate(state.forDate) }
                    state
                }

                else -> {
                    single(
                        checkState(state)
                    )
                    state
                }
            }

            is Event.DateLoaded -> {
                // The same date and isToday go into both the content request and LoadingContent.
                single { loadContent(action.date, action.isToday) }
                State.LoadingContent(action.date, action.isToday)
            }

            is Event.ContentLoaded -> state.toContentState(action)

            is Event.ToggleFilledGlasses -> when (state) {
                is State.Content -> state.updateWith(action)

                else -> {
                    single(
                        checkState(state)
                    )
                    state
                }
            }

            Event.SaveAndExit -> when (state) {
                is State.Content -> {
                    // The Saving state is built once, so the snapshot passed to saveProgress is
                    // exactly the state returned.
                    val savingState = state.toSavingState()
                    single { saveProgress(savingState) }
                    savingState
                }

                else -> {
                    single(
                        checkState(state)
                    )
                    state
                }
            }

            // Accepted from any state, not only Saving.
            Event.SaveFinished -> State.Finished

            is Event.GoalUpdated -> when (state) {
                is State.Content -> state.updateWith(action)

                else -> {
                    single(
                        checkState(state)
                    )
                    state
                }
            }

            Event.OnboardingTapped -> when (state) {
                is State.Content -> state.copy(navigation = State.Navigation.Article)

                else -> {
                    single(
                        checkState(state)
                    )
                    state
                }
            }

            // Clears the navigation set by OnboardingTapped.
            Event.Navigated -> when (state) {
                is State.Content -> state.copy(navigation = null)

                else -> {
                    single(
                        checkState(state)
                    )
                    state
                }
            }

            is Event.ErrorOccurred -> state
        }

    }
}
