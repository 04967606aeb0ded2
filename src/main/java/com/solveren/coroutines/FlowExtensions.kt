package com.solveren.coroutines

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow as queryAsFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import com.squareup.sqldelight.runtime.coroutines.mapToOneNotNull
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrDefault
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.shareIn

/**
 * default is invoked only when upstream completes without emitting, so its flow is built lazily.
 */
public fun <T> Flow<T>.ifEmpty(default: () -> Flow<T>): Flow<T> = onEmpty { emitAll(default.invoke()) }

public fun <T> Flow<T>.ifEmpty(default: Flow<T>): Flow<T> = ifEmpty { default }

/**
 * A null flow becomes an empty one that completes at once.
 */
public fun <T> Flow<T>?.orEmpty(): Flow<T> = this ?: emptyFlow()

/**
 * Index 0 marks the first value only for zero-based indices such as withIndex(). Values pass
 * through unchanged.
 */
public fun <T> Flow<IndexedValue<T>>.onFirst(action: suspend (T) -> Unit): Flow<IndexedValue<T>> =
  onEach { (index, value) -> if (index == 0) action(value) }

/**
 * Every collect re-collects upstream, and only the values reach the collector.
 */
public fun <T> Flow<IndexedValue<T>>.deindex(): Flow<T> = object : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) = this@deindex.collect(DeindexCollector(collector))
}

/**
 * Runs [block] once and returns a [SharedFlow] in `this` [CoroutineScope] that emits its result. The run starts with
 * the first collector and is stopped, without keeping the value, once the last collector leaves.
 */
public fun <T> CoroutineScope.sharedFlow(block: suspend () -> T): SharedFlow<T> =
  flow { emit(block()) }
    .shareIn(scope = this, started = SharingStarted.WhileSubscribed(0, 0), replay = 0)

/**
 * Copies Flow's value after a provided [Long] through Continuation delay operator. Doesn't copy it when new values flows in
 * before previous is copied.
 */
public fun <T> Flow<T>.throttle(timeMillis: Long): Flow<T> = conflate().onEach { delay(timeMillis) }

/**
 * Each value waits the duration before passing on, while conflate keeps only the latest one
 * meanwhile. With 100ms and values a, b, c at 0, 30 and 60ms, a arrives at 100ms, c at 200ms, and
 * b is dropped.
 */
@OptIn(ExperimentalTime::class)
/**
 * Copies Flow's value after a provided [Duration] through Continuation delay operator.  Doesn't copy it when new values flows in
 * before previous is copied.
 */
public fun <T> Flow<T>.throttle(duration: Duration): Flow<T> = conflate().onEach { delay(duration) }

/**
 * Query results are mapped on the IO dispatcher, off the collector's thread.
 */
private val mappingCoroutineContext: CoroutineDispatcher = Dispatchers.IO

@JvmName("toFlow")
public fun <T : Any> Query<T>.toFlow(): Flow<Query<T>> = queryAsFlow()

public fun <T : Any> Flow<Query<T>>.mapToList(): Flow<List<T>> = mapToList(mappingCoroutineContext)

public fun <T : Any> Flow<Query<T>>.mapToOne(): Flow<T> = mapToOne(mappingCoroutineContext)

public fun <T : Any> Flow<Query<T>>.mapToOneNotNull(): Flow<T> = mapToOneNotNull(mappingCoroutineContext)

public fun <T : Any> Flow<Query<T>>.mapToOneOrDefault(defaultValue: T): Flow<T> =
  mapToOneOrDefault(defaultValue, mappingCoroutineContext)

public fun <T : Any> Flow<Query<T>>.mapToOneOrNull(): Flow<T?> = mapToOneOrNull(mappingCoroutineContext)
