/*
 * Brings the stored day assignments and legacy tasks for a set of dates into line with the desired
 * task configs. `assign` filters the configs with the predicate and reads each date's current
 * assignments and legacy tasks once. It then builds one diff per repository and writes it, storing
 * upserts before deleting.
 */
package com.solveren.repository.usertasks.assigner

import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.shared.datastore.assignments.DayAssignment
import com.solveren.system.Clock
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.DayTaskAssigner
import com.solveren.usertasks.QueryOrdering
import com.lorbebex.noom.trainer.goals.Task
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DayTaskAssignerImpl @Inject constructor(

    private val assignmentRepo: AssignmentRepo,
    private val taskRepo: TaskRepo,
    private val clock: Clock,

    ): DayTaskAssigner {

    override suspend fun assign(
        configs: Map<LocalDate, List<AssignableDayTaskConfig>>,
        predicate: (AssignableDayTaskConfig) -> Boolean,

    ) {

        // The filter keeps every date key, even one whose list ends up empty, so that date is
        // still read and diffed.
        val filteredConfigs = configs.mapValues { (_, assignables) -> assignables.filter(predicate) }

        // Each date is read as the single-day range epoch..epoch, and first() suspends until the
        // flow emits its first value.
        val assignments = filteredConfigs.keys.associateWith { epoch ->
            assignmentRepo.assignmentsFlow(DayAssignment::class.java, epoch..epoch).first()
        }

        val currentLegacyTasks = filteredConfigs.keys.associateWith { epoch ->
            taskRepo.tasksFlow(Task::class.java, epoch..epoch, QueryOrdering.Ascending).first()
        }

        // The predicate is passed again so each diff can limit the current items to the same
        // subset of configs as the desired ones.
        val assignmentDiff = diffAssignments(filteredConfigs, assignments, predicate, clock.zonedDateTime)
        val legacyDiff = diffLegacyTasks(filteredConfigs, currentLegacyTasks, predicate)

        assignmentRepo.store(assignmentDiff.upsert)
        assignmentRepo.delete(assignmentDiff.delete)

        taskRepo.store(legacyDiff.upsert)
        taskRepo.delete(legacyDiff.delete)

    }


}
