/*
 * Stall monitor used when the flag is off: the overloads hand back the given work without wrapping
 * it, and ignore timeouts, tags and predicates.
 */
package com.solveren.analytics

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.flow.Flow

class NoOpStallMonitor @Inject constructor() : StallMonitor {
	/**
	 * Runs the block directly in the caller's coroutine, so its result or exception passes
	 * straight through.
	 */
	override suspend fun <T> monitor(
		timeoutDuration: Duration?,
		tag: String,
		block: suspend () -> T
	) = block.invoke()

	override fun <T> monitor(single: Single<T>): Single<T> = super.monitor(single)

	override fun <T> monitor(
		single: Single<T>,
		timeoutDuration: Duration?,
		tag: String
	) = single

	override fun <T> monitor(
		observable: Observable<T>,
		timeoutDuration: Duration?,
		tag: String,
		predicate: (T) -> Boolean
	) = observable

	override fun <T> monitor(
		flow: Flow<T>,
		timeoutDuration: Duration?,
		tag: String,
		predicate: (T) -> Boolean
	) = flow
}
