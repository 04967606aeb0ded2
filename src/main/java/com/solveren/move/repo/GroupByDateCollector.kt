/*
 * Turns each emitted list of exercise tasks into a map keyed by date
 */
package com.solveren.move.repo

import com.solveren.usertasks.ExerciseDayTask

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

internal class GroupByDateCollector(
  private val collector: FlowCollector<Map<LocalDate, List<ExerciseDayTask>>>,
) : FlowCollector<List<ExerciseDayTask>> {
  override suspend fun emit(value: List<ExerciseDayTask>) {
    // groupBy keeps input order, so A(d1), B(d2), C(d1) gives {d1: [A, C], d2: [B]}, and an empty
    // list emits an empty map
    val result = value.groupBy { it.date }
    collector.emit(result)
  }
}
