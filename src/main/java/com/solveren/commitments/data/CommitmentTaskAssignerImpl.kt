/*
 * Builds the list of commitment assignments for a date range from the program's start date.
 * `assignments` pairs the start date with the weight-program flag and waits for login-scoped
 * parameters before its first item. It keeps emitting only while commitments are enabled and the
 * program is a weight program. `generateAssignments` does the date arithmetic, and an empty list
 * is emitted if the stream ends before producing anything.
 */
package com.solveren.commitments.data

import androidx.annotation.VisibleForTesting
import com.solveren.commitments.CommitmentParams
import com.solveren.commitments.commitmentsConfig
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramRepo
import com.solveren.program.isWeightProgramFlow
import com.solveren.shared.datastore.assignments.CommitmentAssignment
import com.solveren.util.coroutines.combine
import com.solveren.util.time.Days
import com.solveren.util.time.asSequence
import com.solveren.util.time.filterToPeriod
import com.solveren.util.time.minus
import com.solveren.util.time.plus
import com.solveren.util.time.preemptBy
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.rx2.asFlow

class CommitmentTaskAssignerImpl @Inject constructor(
  private val parameters: Parameters,
  private val programRepo: ProgramRepo,
) : CommitmentTaskAssigner {
  override fun assignments(inRange: ClosedRange<LocalDate>): Flow<List<CommitmentAssignment>> {
    // Start dates that are absent are dropped, so no assignments are produced until the program
    // has a start date.
    return combine(
      programRepo.startDate
        .asFlow()
        .map { it.orNull() }
        .filterNotNull(),
      programRepo.isWeightProgramFlow()
    )
      .onStart { parameters.waitForInitialization(ProviderScope.LOGIN) }
      .takeWhile { (_, isWeight) -> parameters.get(CommitmentParams.ENABLED) && isWeight }
      .map { (startDate, _) -> startDate }
      .map { (date) ->
        val period = Days(parameters.commitmentsConfig.periodDays).coerceAtLeast(Days(1))
        // Unlike the period, the offset is not clamped and goes to `filterToPeriod` as configured.
        val offset = Days(parameters.commitmentsConfig.startOffsetDays)
        generateAssignments(inRange, date, period, offset)
      }
      .onEmpty { emit(emptyList()) }
  }
  
  companion object {
    
    @VisibleForTesting
    fun generateAssignments(
      inRange: ClosedRange<LocalDate>,
      startDate: LocalDate,
      period: Days,
      offset: Days,
    ): List<CommitmentAssignment> {
      // Each selected date begins a window ending `period - 1` days later, so a period of 7 gives
      // seven inclusive days. The third field is always null here.
      return inRange
        .preemptBy(period - 1)
        .asSequence()
        .filterToPeriod(startDate, period, offset)
        .toList()
        .map { date -> CommitmentAssignment(date, date + (period - 1), null) }
    }
  }
  
}
