/*
 * Storage contract for reading and writing the last reached record, with each call returning a
 * Result.
 */
package com.solveren.programprogress

interface LastReachedRepo {
  suspend fun lastReached(): Result<LastReached?>
  suspend fun set(lastReached: LastReached): Result<Unit>
}
