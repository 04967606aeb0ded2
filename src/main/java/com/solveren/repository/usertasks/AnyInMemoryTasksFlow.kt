/*
 * Turns each untyped upstream value, a map of day to configs, into one list of in-memory day
 * tasks. Every config is paired with its day, and configs of unhandled types are dropped.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.DayTaskId
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.InMemoryDayTaskConfig
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.StandaloneDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class AnyInMemoryTasksFlow(
    private val upstream: Flow<Any?>
) : Flow<List<AnyDayTask<out DayTaskId, out InMemoryDayTaskConfig, out Any>>> {
    /**
     * Only the Map type is checked at runtime, so a non-map value, including null, makes the cast
     * throw.
     */
    override suspend fun collect(collector: FlowCollector<List<AnyDayTask<out DayTaskId, out InMemoryDayTaskConfig, out Any>>>) =
        upstream.collect { value ->
            @Suppress("UNCHECKED_CAST")
            val configsByDay = value as Map<LocalDate, List<AssignableDayTaskConfig>>
            // Days are flattened in map order, e.g. {d1: [medication, unhandled], d2:
            // [standalone]} emits [MedicationDayTask(d1), StandaloneDayTask(d2)].
            collector.emit(
                configsByDay.flatMap { (day, configs) ->
                    configs.mapNotNull { config ->
                        when (config) {
                            is MedicationDayTask.Config -> MedicationDayTask(day, config)
                            is GlucoseMonitorDayTask.Config -> GlucoseMonitorDayTask(day, config)
                            is StandaloneDayTask.Config -> StandaloneDayTask(day, config)
                            else -> null
                        }
                    }
                }
            )
        }
}
