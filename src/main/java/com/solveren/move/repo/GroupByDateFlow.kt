/*
 * Adapts a flow of exercise task lists into a flow of those tasks grouped by date
 */
package com.solveren.move.repo

import com.solveren.usertasks.ExerciseDayTask

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupByDateFlow(
  private val flow: Flow<List<ExerciseDayTask>>,
) : Flow<Map<LocalDate, List<ExerciseDayTask>>> {

  override suspend fun collect(collector: FlowCollector<Map<LocalDate, List<ExerciseDayTask>>>) {
    // Each upstream list yields one grouped map downstream
    flow.collect(GroupByDateCollector(collector))
  }
}
