/*
 * Small helpers for closed ranges of comparable values: stepping lazily through a range,
 * single-element ranges, intersection, mapping endpoints and converting to IntRange.
 */
package com.solveren.util.ranges

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

/**
 * Yields values until the successor passes endInclusive, so next must grow the value or the
 * sequence never ends.
 */
inline fun <T : Comparable<T>> ClosedRange<T>.asSequence(crossinline next: (T) -> T): Sequence<T> = sequence {
	if (isEmpty()) return@sequence
	var current = start
	while (current <= endInclusive) {
		yield(current)
		current = next(current)
	}
}

inline fun <T : Comparable<T>> closedRangeOf(element: T): ClosedRange<T> = element..element

/**
 * Disjoint ranges give an empty range, e.g. 1..3 intersect 5..7 is 5..3.
 */
infix fun <T : Comparable<T>> ClosedRange<T>.intersect(other: ClosedRange<T>): ClosedRange<T> =
	maxOf(start, other.start)..minOf(endInclusive, other.endInclusive)

/**
 * Only the endpoints are mapped, so a decreasing block gives an empty range.
 */
infix fun <A : Comparable<A>, B : Comparable<B>> ClosedRange<A>.map(block: (A) -> B): ClosedRange<B> =
	block(start) .. block(endInclusive)

fun ClosedRange<Int>.toIntRange(): IntRange = start .. endInclusive
