package com.solveren.util.coroutines

import kotlin.BuilderInference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Maps flow values to a flow if [predicate] is true
 */
inline fun <T, R> Flow<T>.flatMapIf(
    crossinline predicate: suspend (T) -> Boolean,
    crossinline block: () -> Flow<R>,
): Flow<R> =
    transformLatest { it ->
        emitAll(
            if (predicate(it)) {
                block()
            } else {
                // A false predicate emits nothing, yet transformLatest still cancels the previous
                // block() flow, so output just stops.
                emptyFlow()
            },
        )
    }

/**
 * Maps a flow to another flow if value is [flag]
 */
inline fun <R> Flow<Boolean>.flatMapIf(
    flag: Boolean = true,
    crossinline block: () -> Flow<R>,
): Flow<R> =
    transformLatest { it ->
        emitAll(
            if (it == flag) {
                // block() runs again for every matching value, so a repeated true restarts the
                // inner flow.
                block()
            } else {
                emptyFlow()
            },
        )
    }

/**
 * Maps a flow to another if present, also passing through nulls
 */
inline fun <T, R> Flow<T?>.flatMapLatestKeepingNulls(
    @BuilderInference crossinline transform: suspend (T?) -> Flow<R?>,
): Flow<R?> {
    return this.transformLatest { request ->
        // If the value is not null, then map it
        val res = if (request != null) transform(request) else flowOf(null)
        // A null upstream value emits one null and cancels the previous transformed flow.
        emitAll(res)
    }
}

/**
 * Maps values if present, but passes through nulls
 */
inline fun <A, B> Flow<A?>.mapKeepingNulls(crossinline block: suspend (A) -> B): Flow<B?> =
    this.map { if (it != null) block(it) else null }
