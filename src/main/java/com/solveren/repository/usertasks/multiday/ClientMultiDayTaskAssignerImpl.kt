package com.solveren.repository.usertasks.multiday

import arrow.core.NonEmptyList
import arrow.core.flatten
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.shared.datastore.assignments.MultiDayAssignment
import com.solveren.usertasks.multiday.MultiDayTaskAssigner
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import com.solveren.util.collections.filterNotNullKeys
import java.time.LocalDate
import java.util.UUID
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
        val diff = diff(configs, committed)

        val deletedIds = diff.delete.map { it.uuid }

        assignmentRepo.delete(deletedIds)
        assignmentRepo.store(diff.upsert)
    }
}

/** Diff two collections of assignments to find which ones should be stored or removed */
internal fun diff(desired: List<MultiDayTaskAssignment<*>>, current: List<MultiDayAssignment<*>>): MultiDayAssignmentDiff {
    val upsert = mutableListOf<MultiDayAssignment<*>>()
    val preserve = mutableSetOf<UUID>()

    // Keep only the most recently updated assignment for each instance
    val currentUnique = current.groupingBy { it.toAssignmentConfig() }
        .reduce { _, acc, element -> maxOf(acc, element, compareBy { it.timeUpdated }) }
        .filterNotNullKeys()
    // Assignments whose config maps to null are left out of these keys, so this diff never upserts
    // or deletes them.
    val currentConfigs = currentUnique.keys

    desired.forEach { assignment ->
        val instances = assignment.findMatching(among = currentConfigs)
        // Null when no current instance shares this instanceId.
        val mostRecentInstance = instances.maxByOrNull { currentUnique.getValue(it).timeUpdated }
        // If there is no matching instance to this assignment, upsert it
        // Otherwise update the most recent matching instance with the assignment and upsert it
        val toUpsert = if (mostRecentInstance == null) {
            assignment.toAssignment()
        } else if (mostRecentInstance == assignment) {
            // Assignments match exactly, the existing instance is kept unchanged
            preserve.add(currentUnique.getValue(mostRecentInstance).uuid)
            null
        } else {
            // Updates the stored instance in place and keeps its uuid, so it drops out of the
            // delete list.
            currentUnique.getValue(mostRecentInstance).apply { update(assignment) }
        }
        toUpsert?.let(upsert::add)
    }

    // Delete all instances that do not have a matching desired assignment
    val delete =
        (currentUnique.map { it.value.uuid to it.value }.toMap() - upsert.map { it.uuid }.toSet() - preserve).values
            .toList()

    return MultiDayAssignmentDiff(upsert, delete)
}
