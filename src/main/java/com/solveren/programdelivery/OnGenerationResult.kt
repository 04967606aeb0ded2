/*
 * Side effect run for each generation result before it is mapped. Only Generated results are
 * applied: day and multi-day tasks go to their assigners, then the date's in-memory configs are
 * stored, and other results are ignored.
 */
package com.solveren.programdelivery

import com.solveren.usertasks.InMemoryDayTaskConfig
import java.time.LocalDate

internal class OnGenerationResult(
    private val reducer: DayTaskGenerationReducer,
    private val forDate: LocalDate,
) : suspend (GenerationResult) -> Unit {
    override suspend fun invoke(result: GenerationResult) {
        if (result is GenerationResult.Generated) {
            with(reducer) {
                dayAssigner.assign(result.dayTasks)
                multiDayAssigner.assign(
                    forDate,
                    result.inRanges,
                    result.multiDayTasks,
                )
                // Only configs that are InMemoryDayTaskConfig go to this repository, keyed by
                // forDate.
                inMemoryDayTaskConfigsRepo.set(
                    forDate,
                    result.dayTasksForDate
                        .filterIsInstance<InMemoryDayTaskConfig>(),
                )
            }
        }
    }
}
