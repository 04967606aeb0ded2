/*
 * Reads the clock as epoch milliseconds, the unit that PlayEvent timestamps use.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.system.Clock

internal fun Clock.now() = instant.toEpochMilli()
