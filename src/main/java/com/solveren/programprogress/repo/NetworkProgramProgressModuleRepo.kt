/*
 * Program progress backed by a Store that reduces Actions with ProgramProgressReducer and runs its
 * effects on the @Io background scope. The store starts in Progress and is sent Init, then
 * Refresh, as soon as the repo is constructed. After that, refresh() and setLastReached() only
 * send actions, and progressState() exposes the store's state flow.
 */
package com.solveren.programprogress.repo

import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Io
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class NetworkProgramProgressModuleRepo @Inject constructor(
    reducer: ProgramProgressReducer,
    effectRunner: FlowEffectRunner,
    @Io private val bgScope: CoroutineScope,
) : ProgramProgressModuleRepo {
    private val store =
        Store.create(
            initialState = ProgramProgressState.Progress,
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(bgScope)
        ).apply {
            send(Action.Init)
            send(Action.Refresh)
        }

    override fun progressState(): Flow<ProgramProgressState> {
        return store.state
    }

    override suspend fun refresh() {
        store.send(Action.Refresh)
    }

    override suspend fun setLastReached(
        position: ProgramProgressPosition,
        time: ZonedDateTime
    ) {
        store.send(Action.UpdateLastReached(position, time))
    }
}
