package com.solveren.rewards.streaks

import androidx.lifecycle.viewModelScope
import com.solveren.rewards.model.StreakDay
import com.solveren.rewards.repo.StreaksRepo
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.tea.flows.effects.subscribe
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

object StreakStatusView {
    private const val IN_DANGER_THRESHOLD_HOUR = 20

    sealed interface State {
        data object Loading : State
        data object Hidden : State
        data class Content(
            val count: Int,
            val status: StreakStatus
        ) : State
    }

    enum class StreakStatus {
        Inactive, Active, InDanger
    }

    sealed interface Action {
        data object Load : Action

        data class Loaded(
            val count: Int,
            val status: StreakStatus
        ) : Action

        data object Hide : Action
    }

    class Reducer @Inject constructor(
        private val streaksRepo: StreaksRepo,
        private val clock: Clock
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State = when (action) {
            Action.Load -> {
                cancellable(Action.Load) {
                    // distinctUntilChanged drops the repeats from each tick, so the store only
                    // sees an action when the count or status changes.
                    subscribe {
                        // Re-evaluate the streak status every minute so the danger threshold is picked up
                        streaksRepo.state().combine(flow {
                            // This emits the current time at once, then every minute. combine
                            // emits nothing until both the repo and this ticker have produced a
                            // value.
                            while (true) {
                                emit(clock.dateTime)
                                delay(1.minutes)
                            }
                        }) { streakState, dateTime ->
                            when (streakState) {
                                // A null streak state hides the view instead of showing a zero
                                // count.
                                null -> Action.Hide
                                else -> Action.Loaded(
                                    streakState.length,
                                    streakState.toStatus(dateTime)
                                )
                            }
                        }.distinctUntilChanged()
                    }
                }
                // The state stays Loading until the first combined value arrives.
                State.Loading
            }

            is Action.Loaded -> State.Content(action.count, action.status)

            Action.Hide -> State.Hidden
        }

    }

    private fun StreakDay.toStatus(
        currentDateTime: LocalDateTime
    ): StreakStatus {
        // Incremented always maps to Active, whatever the hour. Any other status is Inactive
        // before 20:00 or with a zero length, otherwise InDanger. For example, a length of 5 that
        // is not incremented shows Inactive at 19:59 and InDanger at 20:00.
        return when (status) {
            StreakDay.Status.Incremented -> StreakStatus.Active
            else -> if (
                currentDateTime.hour < IN_DANGER_THRESHOLD_HOUR ||
                length == 0
            ) StreakStatus.Inactive else StreakStatus.InDanger
        }
    }

    class ViewModel @Inject constructor(
        reducer: Reducer
    ) : androidx.lifecycle.ViewModel() {
        val store = Store.create(
            State.Loading,
            reducer,
            FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
        )
    }
}
