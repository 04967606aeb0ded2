/*
 * Receiver-style shortcuts that hand a non-null Observable, Single or Flow to a given
 * StallMonitor. They forward the tag and predicate by name and never pass a timeout, so the
 * interface default of null applies.
 */
package com.solveren.analytics

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The tag of the monitor functions below when the caller gives none.
 */
private const val DEFAULT_TAG = "STALL"

fun <T: Any> Observable<T>.monitor(stallMonitor: StallMonitor, tag: String = DEFAULT_TAG, predicate: (T) -> Boolean = { true }) =
  stallMonitor.monitor(this, tag = tag, predicate = predicate)

/**
 * The named tag argument selects the three-parameter Single overload rather than the
 * single-argument one.
 */
fun <T: Any> Single<T>.monitor(stallMonitor: StallMonitor, tag: String = DEFAULT_TAG) =
  stallMonitor.monitor(this, tag = tag)

fun <T: Any> Flow<T>.monitor(stallMonitor: StallMonitor, tag: String = DEFAULT_TAG, predicate: (T) -> Boolean = { true }) =
  stallMonitor.monitor(this, tag = tag, predicate = predicate)
