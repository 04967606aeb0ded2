package com.solveren.noomcoin

import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class MoodFinishedDatesFlowCollector(
    private val downstream: FlowCollector<Set<LocalDate>>
) : FlowCollector<List<MoodDayTask>> {

    /**
     * Dates with no tasks never appear, and an empty list still emits an empty set. Example: Mon
     * (one done, one not) and Tue (none done) emit {Mon}.
     */
    override suspend fun emit(moodDayTasks: List<MoodDayTask>) {
        // A date counts as finished when at least one of its mood tasks is completed
        downstream.emit(
            moodDayTasks
                .groupBy { it.date }
                .map { (date, dayTasks) -> date.takeIf { dayTasks.any { it.isCompleted } } }
                .filterNotNull()
                .toSet()
        )
    }
}
