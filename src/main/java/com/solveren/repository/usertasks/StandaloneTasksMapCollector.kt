/*
 * Flattens each date-keyed map of untyped lists into one standalone-task list for the wrapped
 * collector.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.StandaloneDayTask
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class StandaloneTasksMapCollector(private val collector: FlowCollector<List<StandaloneDayTask>>) : FlowCollector<Map<LocalDate, List<*>>> {
    override suspend fun emit(value: Map<LocalDate, List<*>>) {
        val list = mutableListOf<StandaloneDayTask>()
        // Entries other than Config are dropped, and each config is paired with its map date.
        value.forEach { (date, tasks) -> list.addAll(tasks.filterIsInstance<StandaloneDayTask.Config>()
            .map { StandaloneDayTask(date, it) })
        }
        collector.emit(list)
    }
}
