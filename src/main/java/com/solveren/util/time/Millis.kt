/*
 * Number of microseconds in one millisecond, used for unit conversion.
 */
package com.solveren.util.time

object Millis {
    const val inMicros = 1000L
}
