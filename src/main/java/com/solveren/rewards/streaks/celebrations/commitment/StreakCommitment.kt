/*
 * Drives a screen that offers four streak lengths to choose from, as a state/action/reducer set
 * whose store lives in an Android ViewModel. Load returns Loading and schedules one effect that
 * reads the profile's first name and emits Loaded with the fixed options. Loaded replaces the
 * whole state, and SelectOption records a chosen index only once content exists. The store starts
 * in Loading, so Load must be dispatched before anything shows.
 */
package com.solveren.rewards.streaks.celebrations.commitment

import androidx.lifecycle.viewModelScope
import com.solveren.datasync.model.userprofile.firstName
import com.solveren.profile.ProfileRepo
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.tea.flows.effects.single
import javax.inject.Inject

object StreakCommitment {

    sealed interface State {
        object Loading: State

        data class Content(
            val firstName: String,
            val options: List<CommitmentOption>,
            val selectedOptionIndex: Int? = null,
        ): State

        data class CommitmentOption(val streakLength: Int)
    }

    sealed interface Action {
        data object Load: Action
        data class Loaded(val state: State.Content): Action
        data class SelectOption(val index: Int): Action
    }

    class Reducer @Inject constructor(
        private val profileRepo: ProfileRepo,
    ): com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ): State {
            return when(action) {
                is Action.Loaded -> action.state
                Action.Load -> {
                    // The block runs as an effect outside this reduce call, and the Loaded action
                    // it returns comes back through reduce and replaces the Loading state returned
                    // below; a missing profile or first name gives an empty string.
                    single {
                        val firstName = profileRepo.profile()
                            ?.firstName
                            ?: ""

                        Action.Loaded(
                            State.Content(
                                firstName = firstName,
                                options = listOf(
                                    State.CommitmentOption(streakLength = 3),
                                    State.CommitmentOption(streakLength = 7),
                                    State.CommitmentOption(streakLength = 14),
                                    State.CommitmentOption(streakLength = 30),
                                )
                            )
                        )
                    }
                    State.Loading
                }
                is Action.SelectOption -> {
                    (state as? State.Content)
                        ?.copy(
                            selectedOptionIndex = action.index
                        )
                        ?: state
                }
            }
        }
    }

    class ViewModel @Inject constructor(
        reducer: Reducer,
    ): androidx.lifecycle.ViewModel() {
        /**
         * Effects run in viewModelScope, so a pending profile load is cancelled when the ViewModel
         * is cleared.
         */
        val store = Store.create(
            initialState = State.Loading,
            reducer = reducer,
            effectRunner = FlowEffectRunner(
                engine = InterpretationEngine.Builder()
                    .build(),
                scope = viewModelScope
            )
        )
    }
}
