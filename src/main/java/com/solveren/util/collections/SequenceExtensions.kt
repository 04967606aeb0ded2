package com.solveren.util.collections

import kotlin.sequences.SequenceScope

/**
 * Perform some action on the first element of a sequence, but supports suspending.
 */
inline fun <T> Sequence<T>.onFirst(
  crossinline block: suspend SequenceScope<T>.(T) -> Unit
): Sequence<T> = flatMapIndexed { i, it ->
  if (i == 0) sequence { block(it) } else sequenceOf(it)
}

/**
 * Sums the elements while [predicate] holds for the running sum.
 */
inline fun Sequence<Int>.sumWhile(
  predicate: (Int) -> Boolean
): Int {
  var sum = 0
  for (value in this) {
    // The check sees the sum before each add, so the total can pass the limit: 3, 4, 5 with sum <
    // 5 gives 7.
    if (!predicate(sum)) break
    sum += value
  }
  return sum
}

fun <T> Sequence<T>.toNonEmptyListOrNull() = toList().nonEmptyOrNull()
