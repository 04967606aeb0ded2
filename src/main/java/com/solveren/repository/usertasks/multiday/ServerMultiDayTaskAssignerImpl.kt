/*
 * Reconciles the stored multi-day assignments that cover one date with a new list of configs.
 * `assign` reads the assignments that cover that single day and passes them to `diff` with the
 * configs. It then removes or ends the `delete` set and stores the `upsert` set.
 */
package com.solveren.repository.usertasks.multiday

import arrow.core.NonEmptyList
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.shared.datastore.assignments.MultiDayAssignment
import com.solveren.usertasks.multiday.MultiDayTaskAssigner
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.first

class ServerMultiDayTaskAssignerImpl @Inject constructor(
    private val assignmentRepo: AssignmentRepo,
) : MultiDayTaskAssigner {
    /** Deletes assignments that haven't started by the day before [date]; the rest are ended on that day. */
    private suspend fun processDeletes(
        assignments: List<MultiDayAssignment<*>>,
        date: LocalDate
    ) {
        // With a date of the 10th, end is the 9th. An assignment starting on the 10th is deleted,
        // and one starting on the 5th gets its end date set to the 9th.
        val end = date.minusDays(1L)
        assignmentRepo.delete(
            assignments
                .filter { it.startDate > end }
                .map { it.uuid },
        )
        val toStore = mutableListOf<MultiDayAssignment<*>>()
        assignments
            .filter { it.startDate <= end }
            .filter { it.endDate != end }
            .forEach {
                // The end date is changed on the fetched object itself.
                it.endDate = end
                toStore.add(it)
            }
        assignmentRepo.store(toStore)
    }

    override suspend fun assign(
        date: LocalDate,
        inRanges: NonEmptyList<ClosedRange<LocalDate>>,
        configs: List<MultiDayTaskAssignment<*>>,
    ) {
        // Get existing assignments on that date
        val existing = assignmentRepo.assignmentsFlow(MultiDayAssignment::class.java, date..date)
            .first()
        val diff = diff(configs, existing)
        processDeletes(diff.delete, date)
        assignmentRepo.store(diff.upsert)
    }
}
