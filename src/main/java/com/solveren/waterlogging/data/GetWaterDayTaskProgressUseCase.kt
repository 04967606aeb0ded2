/*
 * Reads the water consumed on one date from the day-task stream and wraps that amount as
 * WaterDayTaskProgress.
 */
package com.solveren.waterlogging.data

import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WaterDayTask
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetWaterDayTaskProgressUseCase @Inject constructor(
    private val dayTaskReader: DayTaskReader,
) {
    suspend operator fun invoke(date: LocalDate): WaterDayTaskProgress? {

        // Queries a one-day range, takes only the first emission and keeps the last task in
        // ascending order; an empty list, or a task without a recording or consumed amount, gives
        // null.
        val waterProgressTask = dayTaskReader.tasksStream(
            inRange = date..date,
            ordering = QueryOrdering.Ascending,
            ofType = WaterDayTask::class,
        ).first().lastOrNull()

        return waterProgressTask?.recording?.consumed
            ?.let { WaterDayTaskProgress(it) }

    }
}
