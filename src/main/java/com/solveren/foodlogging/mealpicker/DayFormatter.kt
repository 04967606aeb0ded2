/*
 * Contract for turning a LocalDate into display text; implementations choose the format.
 */
package com.solveren.foodlogging.mealpicker

import java.time.LocalDate

interface DayFormatter {
    fun format(localDate: LocalDate): String
}
