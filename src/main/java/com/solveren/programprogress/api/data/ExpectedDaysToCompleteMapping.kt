/*
 * Builds a day range only from a positive minimum not above the maximum; otherwise null.
 */
package com.solveren.programprogress.api.data

import kotlin.ranges.IntRange

internal fun expectedDaysRange(minDays: Int?, maxDays: Int?): IntRange? =
    if (minDays != null && maxDays != null && minDays > 0 && maxDays >= minDays) {
        minDays..maxDays
    } else {
        null
    }
