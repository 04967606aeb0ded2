/*
 * Holds the tasks and flags of a curriculum response and converts them into a generated task
 * result for one date.
 */
package com.solveren.programdelivery.sstg

import arrow.core.nonEmptyListOf
import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult
import com.solveren.util.time.LocalDates
import java.time.LocalDate

data class CurriculumTasksResponse(
    val curriculumTasks: List<CurriculumTask>,
    val usedDayOffsetStrategy: Boolean,
    val useClientPostCore: Boolean
)

/**
 * Splits tasks by subtype, keeping order within each: [SingleDay a, MultiDay b, SingleDay c] gives
 * configs [a.config, c.config] and assignments [b.assignment]; the single covered range runs from
 * LocalDates.distantPast through date inclusive.
 */
fun CurriculumTasksResponse.toApiTasksResult(date: LocalDate): ApiTaskGenerationResult {
  // SSTG returns both multi and single day tasks with the same response
  val newTasks = curriculumTasks.filterIsInstance<CurriculumTask.MultiDay>().map { it.assignment }
  val singleDayTasks =
      curriculumTasks.filterIsInstance<CurriculumTask.SingleDay>().map { it.config }
  return ApiTaskGenerationResult.Generated(
      date,
      usedDayOffsetStrategy,
      useClientPostCore,
      singleDayTasks,
      nonEmptyListOf(LocalDates.distantPast..date),
      newTasks,
  )
}
