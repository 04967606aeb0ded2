/*
 * Implements the program-progress screen as a reducer: each Action and the current State produce a
 * new State made of a screen state and a pending navigation request. LoadProgress starts an
 * asynchronous lookup of the program day for the clock's date, and its result returns as
 * LoadedProgress, which shows Content, or as LoadProgressFailed, which shows Failure.
 * GoBackClicked stays pending until Navigated clears it.
 */
package com.solveren.kickstart.progress

import com.solveren.program.ProgramDay
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst

object KickstartProgress {

    sealed interface Action {
        data object GoBackClicked : Action
        data object Navigated : Action
        data object LoadProgress : Action
        data class LoadProgressFailed(val error: Throwable) : Action
        data class LoadedProgress(
            val dayOfProgram: ProgramDay,
            val progressDays: List<ProgressDay>
        ) : Action
    }

    /**
     * Starts as Initial with no navigation pending, which is what the screen holds until a load
     * result arrives.
     */
    data class State(
        val screenState: ScreenState = ScreenState.Initial,
        val navigationAction: NavigationAction = NavigationAction.None
    )

    sealed interface ScreenState {
        data object Initial : ScreenState
        data class Content(
            val dayOfProgram: ProgramDay,
            val progressDays: List<ProgressDay>
        ) : ScreenState
        data class Failure(val message: String) : ScreenState
    }

    sealed interface NavigationAction {
        data object None : NavigationAction
        data object GoBack : NavigationAction
    }

    class KickstartProgressReducer @Inject constructor(
        private val clock: Clock,
        private val programRepo: ProgramRepo
    ) : Reducer<State, Action> {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State {
            // Called before the state change, so it receives the state from before this action.
            handleAnalytics(action, state)

            return when (action) {
                Action.GoBackClicked -> state.copy(
                    navigationAction = NavigationAction.GoBack
                )

                Action.LoadProgress -> {
                    single {
                        // Waits for the first emission of the repository stream for the clock's
                        // date and treats an absent value as null.
                        val programDay = programRepo.programDay(clock.date).awaitFirst().orNull()
                        if (programDay != null) {
                            Action.LoadedProgress(
                                dayOfProgram = programDay,
                                progressDays = programDay.value.toProgressDays()
                            )
                        } else {
                            // A missing program day is reported as a failure with a fixed message
                            // instead of as empty content.
                            Action.LoadProgressFailed(IllegalStateException("No program day found"))
                        }
                    }
                    // The state is returned unchanged, so the screen keeps its previous screen
                    // state until the effect delivers its result action.
                    state
                }

                is Action.LoadedProgress -> state.copy(
                    screenState = ScreenState.Content(
                        dayOfProgram = action.dayOfProgram,
                        progressDays = action.progressDays
                    )
                )

                is Action.LoadProgressFailed -> state.copy(
                    screenState = ScreenState.Failure(action.error.message.orEmpty())
                )

                // Resets the request once the view has acted on GoBack, so the same navigation is
                // not handled twice.
                Action.Navigated -> state.copy(
                    navigationAction = NavigationAction.None
                )
            }
        }

        private fun handleAnalytics(action: Action, state: State) {
            // No-op
        }
    }
}
