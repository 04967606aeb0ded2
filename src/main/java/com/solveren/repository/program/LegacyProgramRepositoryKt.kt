/*
 * Turns the day count into a one-based program day, or None when the count is negative.
 */
@file:JvmName("LegacyProgramRepositoryKt")

package com.solveren.repository.program

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Single

fun LegacyProgramRepository.programDay(): Single<Option<Int>> =
    daysSinceProgramUpgrade().map { daysSince ->
        if (daysSince >= 0) {
            // A count of 0 maps to Some(1), and 6 to Some(7).
            Some<Int>(daysSince + 1)
        } else {
            // A negative count, such as -1, gives no program day.
            None
        }
    }
