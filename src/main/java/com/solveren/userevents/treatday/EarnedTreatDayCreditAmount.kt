/*
 * Wraps a treat-day credit count and throws IllegalArgumentException at construction for zero or
 * negative values.
 */
package com.solveren.userevents.treatday

import kotlin.jvm.JvmInline

@JvmInline value class EarnedTreatDayCreditAmount(val value: Int) {
    init {
        if (value <= 0) {
            throw IllegalArgumentException("Treat day credit must be larger than 0")
        }
    }
}
