@file:JvmName("AssignmentDiffKt")

package com.solveren.repository.usertasks.assigner

import com.solveren.shared.datastore.assignments.DayAssignment
import com.solveren.usertasks.AssignableDayTaskConfig
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Diffs the desired configs against the current assignments of every day, reusing existing assignments
 * where possible so that no unnecessary deletes and inserts are generated.
 */
fun diffAssignments(
    desired: Map<LocalDate, List<AssignableDayTaskConfig>>,
    current: Map<LocalDate, List<DayAssignment<*>>>,
    predicate: (AssignableDayTaskConfig) -> Boolean,
    insertTime: ZonedDateTime,
): AssignmentDiff {
    // Only dates present in desired are visited, so assignments on dates absent from it are
    // neither kept nor deleted.
    return desired.map { (forDate, desired) ->
        val current = current[forDate].orEmpty()

        diff(
            forDate = forDate,
            desired = desired,
            current = current,
            insertTime = insertTime,
            assignedByAssigner = predicate,
        )
    }.merge()
}

/**
 * Deletes are deduplicated, while upserts are concatenated as they are.
 */
private fun List<AssignmentDiff>.merge(): AssignmentDiff = AssignmentDiff(
    upsert = this.flatMap(AssignmentDiff::upsert),
    delete = this.flatMap(AssignmentDiff::delete).toSet(),
)

private fun diff(
    forDate: LocalDate,
    desired: List<AssignableDayTaskConfig>,
    current: List<DayAssignment<*>>,
    insertTime: ZonedDateTime,
    assignedByAssigner: (AssignableDayTaskConfig) -> Boolean
): AssignmentDiff {
    /**
     * Represents assignments which will be upserted.
     * At the end of the flow, upsert will consist of new or updated assignments for this [forDate]
     */
    val upsert = mutableListOf<DayAssignment<*>>()
    /**
     * Represents assignments which should not get deleted at the end of the flow.
     * At the end of the flow, this filtering allows us to delete all existing tasks which are not planned for this [forDate]
     */
    val notDeletedAssignmentUuids = mutableSetOf<UUID>()

    /**
     * We group current assignments and try to find already present assignment during every new config processing
     */
    val currentByConfig = current.groupingBy { it.toConfig() }.reduce { _, first, second ->
        maxOf(first, second, compareBy<DayAssignment<*>> { it.timeUpdated })
    }
    /**
     * Since we don't want to touch the tasks which are not controlled by assigner,
     * we will look-up for existing tasks by config which only considered assigner-controlled-only tasks
     */
    val currentByConfigOnlyAssigner = currentByConfig.filterKeys { config ->
        config == null || assignedByAssigner(config)
    }

    /**
     * Iterate newly generated configs for day and try to find already existing assignment equivalent
     */
    desired.forEach config@{ config ->
        val existing = currentByConfigOnlyAssigner.keys
            .filterIsInstance(config::class.java)
            .filter { current -> config.matches(current) }
            .maxByOrNull { current -> currentByConfigOnlyAssigner.getValue(current).timeUpdated }

        // Equality with config means the newest matching assignment already has this exact config.
        when (existing) {
            // Existing assignment with same config is found. No need to update this config
            config -> {
                notDeletedAssignmentUuids += currentByConfigOnlyAssigner.getValue(config).uuid
            }
            // Config is new
            null -> {
                // A config that yields no assignment is skipped, so nothing for it is upserted or
                // protected from deletion.
                upsert += config.toAssignment(forDate = forDate, insertTime = insertTime) ?: return@config
            }
            // Assignment with same config exists, however not in the exact form.
            // We will reuse the instance and update it from the config
            else -> {
                // Reusing the existing assignment keeps its uuid, so it is upserted in place
                // instead of being deleted and inserted anew.
                upsert += currentByConfigOnlyAssigner
                    .getValue(existing)
                    .apply { update(config) }
            }
        }
    }

    /**
     * The remaining assignments which are left in the current list are thus not planned anymore for the day.
     */
    val delete = current
        .filter { assignment -> assignment.toConfig().let { config -> config == null || assignedByAssigner(config) } }
        .map { assignment -> assignment.uuid }
        .toSet() - upsert.map { assignment -> assignment.uuid }.toSet() - notDeletedAssignmentUuids

    // Delete holds every assigner-controlled current uuid that is neither upserted nor kept. Older assignments sharing
    // a config with a newer one were dropped by the reduce above, so they end up here.
    return AssignmentDiff(upsert, delete)
}
