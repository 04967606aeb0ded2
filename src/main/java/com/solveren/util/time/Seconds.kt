/*
 * Number of microseconds and milliseconds in one second.
 */
package com.solveren.util.time

object Seconds {
    const val inMicros = 1_000_000L
    const val inMillis = 1000L
}
