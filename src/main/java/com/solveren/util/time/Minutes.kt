/*
 * Minute conversion constants; fromSeconds uses integer division, so 119 seconds gives 1.
 */
package com.solveren.util.time

object Minutes {
    const val inMicros = 60_000_000L
    const val inSeconds = 60L
    const val inMillis = inSeconds * 1000L

    fun fromSeconds(seconds: Int): Int = seconds / inSeconds.toInt()
}
