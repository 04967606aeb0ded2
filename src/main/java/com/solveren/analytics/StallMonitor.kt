/*
 * Wraps a suspend block, Single, Observable or Flow, and returns the same kind of value with a
 * nullable timeout and a tag. The Observable and Flow forms also take a per-item predicate, which
 * defaults to accepting every item.
 */
package com.solveren.analytics

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

interface StallMonitor {
  suspend fun <T> monitor(timeoutDuration: Duration? = null, tag: String = "STALL", block: suspend () -> T): T

  fun <T> monitor(single: Single<T>, timeoutDuration: Duration? = null, tag: String = "STALL"): Single<T>

  /**
   * Passes null and "STALL" explicitly. Kotlin prefers a candidate that needs no default
   * arguments, so a call that gives only a Single resolves here.
   */
  fun <T> monitor(single: Single<T>) = monitor(single, null, "STALL")

  fun <T> monitor(observable: Observable<T>, timeoutDuration: Duration? = null, tag: String = "STALL", predicate: (T) -> Boolean = { true }): Observable<T>

  fun <T> monitor(flow: Flow<T>, timeoutDuration: Duration? = null, tag: String = "STALL", predicate: (T) -> Boolean = { true }): Flow<T>
}
