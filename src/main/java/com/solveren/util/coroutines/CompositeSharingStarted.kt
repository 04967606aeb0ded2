package com.solveren.util.coroutines

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Composite implementation of [SharingStarted] producing [SharingCommand.START] / [SharingCommand.STOP]
 * based on individual states of supplied [SharingStarted].
 *
 * [SharingCommand.START] when all [SharingStarted] are on [SharingCommand.START] and
 * [SharingCommand.STOP] when any [SharingStarted] is on [SharingCommand.STOP].
 *
 * All flows created by [SharingStarted.Companion] are supported.
 *
 * @see [SharingStarted.plus]
 * @throws [IllegalArgumentException] if list of started passed is empty.
 */
@ExperimentalCoroutinesApi
private class CompositeSharingStarted(
  private val started: List<SharingStarted>,
  /** Internal flag to switch between [operator plus][SharingStarted.plus] and [SharingStarted.Companion.anyOf] semantics. */
  private val all: Boolean = true
) : SharingStarted {
  /**
   * With no inputs combine would emit nothing and sharing would never start, so reject it here.
   */
  init {
    require(started.isNotEmpty()) {
      "Cannot combine empty SharingStarted"
    }
  }

  /**
   * combine emits only once every source has emitted, so one silent source holds back the
   * composite.
   */
  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
    // Every source gets the same subscriptionCount, so all of them react to the same subscribers.
    val combinedFlows = started
      .map { it.command(subscriptionCount) }
      .toTypedArray()
    // SharingCommand orders START < STOP < STOP_AND_RESET_REPLAY_CACHE. max lets any stop win for
    // allOf, and min lets any START win for anyOf: [START, STOP] gives STOP or START. Under max a
    // reset outranks a plain STOP.
    return combine(
      *combinedFlows
    ) { commands ->
      if (all) commands.max() else commands.min()
    }
  }
}

/**
 * Composite implementation of [SharingStarted] producing [SharingCommand.START] / [SharingCommand.STOP]
 * based on individual states of supplied [SharingStarted].
 *
 * [SharingCommand.START] when all [SharingStarted] are on [SharingCommand.START] and
 * [SharingCommand.STOP] when any [SharingStarted] is on [SharingCommand.STOP].
 *
 * All flows created by [SharingStarted.Companion] are supported.
 *
 * @see [SharingStarted.plus]
 * @throws [IllegalArgumentException] if list of started passed is empty.
 */
@ExperimentalCoroutinesApi
fun SharingStarted.Companion.allOf(vararg others: SharingStarted): SharingStarted =
  CompositeSharingStarted(others.toList(), true)

/**
 * Composite implementation of [allOf].
 */
@ExperimentalCoroutinesApi
infix fun SharingStarted.and(other: SharingStarted): SharingStarted = SharingStarted.allOf(this, other)

/**
 * Composite implementation of [allOf].
 */
@ExperimentalCoroutinesApi
infix operator fun SharingStarted.plus(other: SharingStarted): SharingStarted = SharingStarted.allOf(this, other)

/**
 * Composite implementation of [SharingStarted] producing [SharingCommand.START] / [SharingCommand.STOP]
 * based on individual state of supplied [SharingStarted].
 *
 * [SharingCommand.START] when one of [SharingStarted] are on [SharingCommand.START] and
 * [SharingCommand.STOP] when all [SharingStarted] are on [SharingCommand.STOP].
 *
 * All flows created by [SharingStarted.Companion] are supported.
 *
 * @see [SharingStarted.or]
 * @throws [IllegalArgumentException] if list of started passed is empty.
 */
@ExperimentalCoroutinesApi
fun SharingStarted.Companion.anyOf(vararg others: SharingStarted): SharingStarted =
  CompositeSharingStarted(others.toList(), false)

/**
 * Composite implementation of [anyOf].
 */
@ExperimentalCoroutinesApi
infix fun SharingStarted.or(other: SharingStarted): SharingStarted = SharingStarted.anyOf(this, other)
