package com.solveren.commitments.data

import androidx.datastore.preferences.core.stringSetKey
import com.solveren.shared.datastore.Assignment
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both ends are included, since `..` builds a closed range.
 */
internal fun Assignment<*>.getDateRange() = startDate..endDate

/**
 * Emits again on every list update, even when the answer is unchanged.
 */
fun CommitmentsRepo.hasSeen(modal: CommitmentModal): Flow<Boolean> =
  oneTimeActions().map { modal in it }

// Smallest and largest value of block over the list; throws on an empty list.
private fun <T, R : Comparable<R>> List<T>.rangeOf(block: (T) -> R): ClosedRange<R> =
  minOf(block)..maxOf(block)

/**
 * A string set holds each value at most once.
 */
internal val ONE_TIME_ACTIONS = stringSetKey("commitment.oneTimeActions")
