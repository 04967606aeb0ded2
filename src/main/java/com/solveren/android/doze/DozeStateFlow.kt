package com.solveren.android.doze

import com.solveren.util.coroutines.toUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest

/**
 * An interface to bind and inject the [DozeStateFlowImpl].
 */
interface DozeStateFlow : StateFlow<DozeState>

/**
 * Emit for the first [DozeState.Active] period only, and complete as soon as the state leaves
 * [DozeState.Active] (we transition to [DozeState.Idle]).
 *
 * Leading [DozeState.Idle] values are skipped; if the source completes before it ever becomes
 * active, the flow here will be empty.
 */
fun DozeStateFlow.singleActive(): Flow<Unit> =
    dropWhile { it != DozeState.Active }
        .takeWhile { it == DozeState.Active }
        .toUnit()


/**
 * Return a new [Flow] that emits whenever the DozeState is [DozeState.Active], and does not emit
 * when the DozeState is [DozeState.Idle].
 */
fun DozeStateFlow.filterActive(): Flow<Unit> =
    filter {
        it == DozeState.Active
    }.toUnit()


/**
 * Similar to Flow.flatMapLatest: while the state is [DozeState.Active], emits the [Flow] returned
 * by [transform]; when the state becomes [DozeState.Idle], that flow is cancelled and nothing is
 * emitted until the state is active again.
 */
fun <R> DozeStateFlow.flatMapActive(
    transform: suspend () -> Flow<R>,
): Flow<R> =
    transformLatest { state ->
        when (state) {
            // Emitting an empty flow on Idle still counts as a new value, so transformLatest
            // cancels the previous transform() flow while adding nothing.
            DozeState.Idle -> emptyFlow<R>()
            DozeState.Active -> transform()
        }.also { emitAll(it) }
    }


/**
 * Calls [transform] for each emission of [singleActive] and emits everything from the resulting
 * [Flow], switching to the latest one.
 */
fun <R> DozeStateFlow.flatMapSingleActive(
    transform: suspend () -> Flow<R>
): Flow<R> {
    // When the state leaves Active, singleActive() completes, but flatMapLatest keeps collecting
    // the current transform() flow until that flow completes itself.
    return singleActive().flatMapLatest {
        transform()
    }
}


/**
 * Emits once per upstream state, repeats included.
 */
fun DozeStateFlow.isActive(): Flow<Boolean> = map { it == DozeState.Active }
