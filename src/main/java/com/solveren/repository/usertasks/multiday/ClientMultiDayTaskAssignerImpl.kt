package com.solveren.repository.usertasks.multiday

import arrow.core.NonEmptyList
import arrow.core.flatten
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.shared.datastore.assignments.MultiDayAssignment
import com.solveren.usertasks.multiday.MultiDayTaskAssigner
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Committed change is processed if:
 *    - it is in [configs]
 *    - it is in [inRanges]
 *
 * Committed change is deleted if:
 *    - it is not in [configs]
 *    - it is in [inRanges]
 *
 * Committed change is nor processed nor deleted if it is NOT in [inRanges]
 *
 */
class ClientMultiDayTaskAssignerImpl @Inject constructor(private val assignmentRepo: AssignmentRepo) :
    MultiDayTaskAssigner {

    override suspend fun assign(
        date: LocalDate,
        inRanges: NonEmptyList<ClosedRange<LocalDate>>,
        configs: List<MultiDayTaskAssignment<*>>,
    ) {
        // first() takes one current snapshot per range instead of waiting for updates; all ranges'
        // results are merged into one list.
        val committed = inRanges
            .map { range ->
                assignmentRepo
                    .assignmentsFlow(MultiDayAssignment::class.java, range)
                    .first()
            }
            .flatten()

        // Only assignments loaded from inRanges are compared, so committed ones outside those
        // ranges are never deleted.
        val diff = configs.diff(committed)

        val deletedIds = diff.delete.map { it.uuid }

        assignmentRepo.delete(deletedIds)
        assignmentRepo.store(diff.upsert)
    }
}
