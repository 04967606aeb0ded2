package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingGoalFinishedDatesCollector(
    private val collector: FlowCollector<Set<LocalDate>>,
    private val achievedDates: Set<LocalDate>,
    private val today: LocalDate,
) : FlowCollector<Boolean> {
    /**
     * Adding today when it is already in the set leaves the set unchanged.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(
            // A true value is only emitted when today was checked to be in range
            if (value) achievedDates + today else achievedDates,
        )
    }
}
