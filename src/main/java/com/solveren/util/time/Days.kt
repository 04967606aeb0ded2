/*
 * Wraps a day count in an inline value class that orders by its integer, and adds plus and minus
 * operators that combine day counts with each other, with plain integers, and with LocalDate
 * values.
 */
package com.solveren.util.time

import java.time.LocalDate

@JvmInline
value class Days(val value: Int) : Comparable<Days> {
    override fun compareTo(other: Days): Int = this.value.compareTo(other.value)
}

/**
 * A negative count moves the date the other way, so subtracting Days(-2) gives a date two days
 * later.
 */
operator fun LocalDate.minus(days: Days): LocalDate = minusDays(days.value.toLong())

operator fun Days.minus(other: Days): Days = Days(this.value - other.value)

operator fun Days.minus(other: Int): Days = Days(this.value - other)

operator fun LocalDate.plus(days: Days): LocalDate = plusDays(days.value.toLong())

operator fun Days.plus(other: Days): Days = Days(this.value + other.value)

operator fun Days.plus(other: Int): Days = Days(this.value + other)
