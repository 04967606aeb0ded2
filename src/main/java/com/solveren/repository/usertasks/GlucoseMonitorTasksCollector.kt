/*
 * Flattens each date-keyed map of mixed entries into one list of glucose monitor day tasks. Every
 * GlucoseMonitorDayTask.Config entry becomes a task paired with its map key, and entries of any
 * other type are dropped.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.GlucoseMonitorDayTask

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorTasksCollector(
    private val downstream: FlowCollector<List<GlucoseMonitorDayTask>>
) : FlowCollector<Map<LocalDate, List<Any>>> {
    override suspend fun emit(value: Map<LocalDate, List<Any>>) {
        downstream.emit(
            buildList {
                // Order follows the map's iteration order, then list order. For example, {d1:
                // [cfgA, other], d2: [cfgB]} yields [task(d1, cfgA), task(d2, cfgB)], and an empty
                // map emits an empty list.
                value.forEach { (date, value) ->
                    addAll(
                        value.mapNotNull { (it as? GlucoseMonitorDayTask.Config) }
                            .map { GlucoseMonitorDayTask(date, it) }
                    )
                }
            }
        )
    }
}
