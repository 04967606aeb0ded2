/*
 * Drives the mood feedback screen as a state machine. Opening shows content for the recorded mood
 * level, and from content the user either moves on to the graph or asks for an intervention; both
 * end in Finishing with that target. Analytics calls are queued as effects, and an event that
 * arrives in the wrong state produces an ErrorOccurred event instead of a transition.
 */
package com.solveren.moodlogging.domain.feedback

import com.solveren.moodlogging.data.Analytics
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import javax.inject.Inject

object MoodFeedback {

    class Reducer @Inject constructor(
        private val analytics: Analytics
    ) : com.solveren.tea.reducers.Reducer<State, Event> {
        override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
            return when (action) {

                // region Initial Opening

                Event.ScreenOpened -> {
                    // Only Opening carries the mood level that Content needs, so a repeated
                    // ScreenOpened while in Content is treated as illegal.
                    if (state is State.Opening) {
                        fireAndForget {
                            analytics.trackFeedbackScreenOpened(state.moodLevel.level)
                        }
                        State.Content(moodLevel = state.moodLevel)
                    } else {
                        illegalStateTransition(state, action)
                    }
                }

                // endregion

                Event.NextScreenRequested -> {
                    if (state is State.Content) {
                        State.Finishing(NavigationTarget.Graph)
                    } else {
                        illegalStateTransition(state, action)
                    }
                }
                Event.InterventionRequested -> {
                    if (state is State.Content) {
                        // Only the intervention path is tracked; NextScreenRequested goes to the
                        // graph without an analytics call.
                        fireAndForget {
                            analytics.trackInterventionRequested()
                        }
                        State.Finishing(NavigationTarget.Intervention)
                    } else {
                        illegalStateTransition(state, action)
                    }
                }
                is Event.ErrorOccurred -> {
                    // Errors, including those from illegalStateTransition, keep the current state,
                    // so a bad event never triggers another error.
                    state
                }
            }
        }

        /**
         * Reports the mismatch through a single effect whose block builds the error event, and
         * returns the state untouched so the screen stays where it was.
         */
        private fun EffectBuilder<Event>.illegalStateTransition(state: State, action: Event): State {
            single {
                Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
            }
            return state
        }
    }
}
