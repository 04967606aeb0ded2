package com.solveren.util.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Waits for the deferred value to complete or the timeout to elapse, whichever comes first.
 *
 * @param duration the maximum time to wait.
 * @param onTimeout the callback to execute if the timeout occurs.
 */
suspend fun <T> Deferred<T>.awaitWithTimeoutOrNull(duration: Duration, onTimeout: () -> Unit = {}): T? {
  // A timeout ends only the wait; the deferred keeps running, and a null value looks like a
  // timeout.
  return select {
    onAwait { it }
    onTimeout(duration) {
      onTimeout()
      null
    }
  }
}
