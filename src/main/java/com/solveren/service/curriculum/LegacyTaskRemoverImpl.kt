/*
 * Implements LegacyTaskRemover by passing the date to LegacyTaskService's blocking per-day delete,
 * so the calling thread waits until that deletion call returns.
 */
package com.solveren.service.curriculum

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.curriculum.LegacyTaskRemover
import com.solveren.repository.curriculum.LegacyTaskService
import java.time.LocalDate
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LegacyTaskRemoverImpl @Inject constructor(
  private val legacyTaskService: LegacyTaskService
) : LegacyTaskRemover {
  override fun removeTasksForDate(date: LocalDate) {
    legacyTaskService.deleteTasksForDayBlocking(date)
  }
}
