/*
 * Applies a user's configuration to a stored multi-day activity assignment, then returns the task
 * as the reader sees it afterwards. configure dispatches on the id type to configureActivity,
 * which loads the assignment and its linked actions, deletes actions dated before the config's
 * lower boundary, overwrites the assignment's fields and stores it. Only after that store is the
 * task read back, so the returned task reflects the new configuration.
 */
package com.solveren.repository.usertasks.multiday

import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.repository.usertasks.toData
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.AnyMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator
import com.solveren.usertasks.multiday.MultiDayTaskId
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.usertasks.multiday.task
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
class MultiDayTaskConfiguratorImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    private val assignmentRepo: AssignmentRepo,
    private val reader: MultiDayTaskReader,
) : MultiDayTaskConfigurator {

    /**
     * Fails with an error when no assignment exists for the id, before any action is deleted or
     * anything is stored.
     */
    private suspend fun configureActivity(withId: ActivityMultiDayTask.Id, userConfig: ActivityMultiDayTask.UserConfig) {
        // Find assignment to configure
        val assignment = assignmentRepo.assignmentFlow(ActivityAssignment::class.java, withId.uuid)
            .first() ?: error("Cannot configure non-existing task with $withId")

        // Find all linked actions dated before the lower boundary and delete them
        val linkedActions = assignment.linkedActions
        // Takes one snapshot of the linked actions from the repository.
        val upToDateLinkedActions = actionRepo.actionsFlow(ActivityAction::class.java, linkedActions).first()
        val lowerBoundaryDate = userConfig.lowerActionBoundary
        // Collects the ids of actions dated strictly before the boundary; with setup.date as the
        // boundary, an action on the previous day is selected and one on setup.date is not.
        val actionsKept = upToDateLinkedActions.filter { action -> action.date < lowerBoundaryDate }.map { it.uuid }
        // Deletion happens before the assignment is stored, so a failing store leaves those
        // actions already removed.
        actionRepo.delete(actionsKept)

        assignment.configure(userConfig)
        assignmentRepo.store(assignment)
    }

    override suspend fun <Id : MultiDayTaskId, UserConfig, Task : AnyMultiDayTask<Id, *, UserConfig, *, *>> configure(
        withId: Id,
        userConfig: UserConfig,
        ofType: KClass<out Task>,
    ): Task {
        // Only activity ids do any configuring; any other id goes straight to the read below.
        when (withId) {
            is ActivityMultiDayTask.Id -> configureActivity(
                withId = withId,
                userConfig = userConfig as ActivityMultiDayTask.UserConfig,
            )
        }

        // Errors if the reader cannot produce the task after configuration.
        return reader.task(withId, ofType) ?: error("Cannot read configured task")
    }
}

// Update the activity fields with the user config data.
// All the previous fields will be overwritten.
private fun <Action : ActivityAction> ActivityAssignment<Action>.configure(
    with: ActivityMultiDayTask.UserConfig
) {
    // Unconfigured clears setup, and the next step clears choice as well, so previous values do
    // not survive.
    this.setup = when (with) {
        ActivityMultiDayTask.UserConfig.Unconfigured -> null
        is ActivityMultiDayTask.UserConfig.Configured -> with.setup.toData()
        is ActivityMultiDayTask.UserConfig.Finished -> with.setup.toData()
    }
    this.choice = when (with) {
        ActivityMultiDayTask.UserConfig.Unconfigured -> null
        is ActivityMultiDayTask.UserConfig.Configured -> with.choice.toData()
        is ActivityMultiDayTask.UserConfig.Finished -> with.choice.toData()
    }
    // A retrospective is kept only for Finished; every other state sets it to null.
    this.retrospective = (with as? ActivityMultiDayTask.UserConfig.Finished)?.retrospective?.toData()
}

// Earliest date from which actions are taken into account; far future while unconfigured.
private val ActivityMultiDayTask.UserConfig.lowerActionBoundary: LocalDate get() = when (this) {
    // With a far-future boundary, any linked action dated before it is deleted when a task is
    // reset to unconfigured.
    ActivityMultiDayTask.UserConfig.Unconfigured -> LocalDates.distantFuture
    is ActivityMultiDayTask.UserConfig.Configured -> setup.date
    is ActivityMultiDayTask.UserConfig.Finished -> setup.date
}
