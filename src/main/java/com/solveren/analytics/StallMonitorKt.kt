package com.solveren.analytics

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The defaults below repeat the literal, so changing this constant leaves them unchanged.
 */
private const val DEFAULT_TAG = "STALL"

/**
 * T: Any limits these to non-null types. No timeout is passed, so the interface default applies.
 */
fun <T: Any> Observable<T>.monitor(stallMonitor: StallMonitor, tag: String = "STALL", predicate: (T) -> Boolean = { true }) =
  stallMonitor.monitor(this, tag = tag, predicate = predicate)

fun <T: Any> Single<T>.monitor(stallMonitor: StallMonitor, tag: String = "STALL") =
  stallMonitor.monitor(this, tag = tag)

fun <T: Any> Flow<T>.monitor(stallMonitor: StallMonitor, tag: String = "STALL", predicate: (T) -> Boolean = { true }) =
  stallMonitor.monitor(this, tag = tag, predicate = predicate)
