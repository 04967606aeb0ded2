/*
 * Cold flow that, on each collection, collects the Boolean flow and maps every value to
 * achievedDates, with today added when the value is true.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingGoalFinishedDatesFlow(
    private val flow: Flow<Boolean>,
    private val achievedDates: Set<LocalDate>,
    private val today: LocalDate,
) : Flow<Set<LocalDate>> {
    override suspend fun collect(collector: FlowCollector<Set<LocalDate>>) {
        flow.collect(
            ReadingGoalFinishedDatesCollector(
                collector = collector,
                achievedDates = achievedDates,
                today = today,
            ),
        )
    }
}
