/*
 * Evaluates the water rule by streaming the day's water tasks from the task reader. It emits
 * whether any recording shows more than zero liters consumed.
 */
package com.solveren.configurableui.rules

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.system.Clock
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WaterDayTask
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WaterLoggedEvaluator @Inject constructor(
    private val clock: Clock,
    private val taskReader: DayTaskReader,
) : RuleEvaluator<WaterLoggedRule> {

    override fun evaluate(rule: WaterLoggedRule): Flow<Boolean> {
        // The date is read once per evaluate call, so the stream stays on that day afterwards.
        val date = clock.date
        return taskReader.tasksStream(date..date, QueryOrdering.Ascending, WaterDayTask::class).map { tasks ->
            tasks.any { task -> task.recording.consumed > Measurement(0.0, Volume.Liters) }
        }
    }
}
