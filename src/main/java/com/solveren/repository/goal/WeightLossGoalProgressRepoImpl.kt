/*
 * Streams every weight task from the distant past up to the given date in ascending order and maps
 * each emitted list to progress. Progress is the weight of the last task that has a recording, and
 * the goal's target is the achievable value.
 */
package com.solveren.repository.goal

import com.solveren.goal.Goal
import com.solveren.goal.data.GoalProgress
import com.solveren.goal.data.GoalProgressRepo
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WeightLossGoalProgressRepoImpl @Inject constructor(
    private val taskReader: DayTaskReader,
) : GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss> {

    override fun fetchGoalProgress(
        forGoal: Goal.WeightLoss,
        forDate: LocalDate
    ): Flow<GoalProgress<Measurement<Mass>>> {

        // Because the ordering is ascending, the last recorded task is the latest one. Example:
        // recordings 80, none, 78 give progress 78.
        return taskReader.tasksStream(
            inRange = LocalDates.distantPast..forDate,
            ordering = QueryOrdering.Ascending,
            ofType = WeightDayTask::class
        ).map {
            // Tasks without a recording are skipped; progress is null when none has one.
            GoalProgress(
                progress = it.asSequence().mapNotNull { it.recording }.lastOrNull()?.weight,
                achievable = forGoal.target
            )
        }
    }

}
