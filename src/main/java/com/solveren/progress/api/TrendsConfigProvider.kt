/*
 * Maps each emitted program start date to a seven-day trends window, reading today from the clock
 * again at every emission.
 */
package com.solveren.progress.api

import com.solveren.program.ProgramRepo
import com.solveren.program.programStartDate
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val RANGE_LENGTH_DAYS = 7L

@Singleton
class TrendsConfigProvider @Inject constructor(
    private val programRepo: ProgramRepo,
    private val clock: Clock,
) {
    fun getDateRangeForTrendsScreen(): Flow<DateRange> =
        programRepo
            .programStartDate()
            .map { startDate -> startDate?.value }
            .map { programStartDate ->
                val today = clock.date

                // Start at the program start date while it is within the last week, otherwise show the last week.
                if (programStartDate != null && !programStartDate.isBefore(today.minusDays(RANGE_LENGTH_DAYS - 1))) {
                    // Example: today is day 10 and the start is day 6; day 6 is not before day 4,
                    // so the range is days 6 to 12, running past today.
                    DateRange(programStartDate, programStartDate.plusDays(RANGE_LENGTH_DAYS - 1))
                } else {
                    // A null start date also lands here, giving the six days before today plus
                    // today itself.
                    DateRange(today.minusDays(RANGE_LENGTH_DAYS - 1), today)
                }
            }
}
