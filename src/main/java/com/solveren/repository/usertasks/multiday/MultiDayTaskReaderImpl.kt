/*
 * Builds observable multi-day tasks by joining assignment streams from AssignmentRepo with the
 * action streams those assignments link to, then narrowing results to a requested task type. Both
 * observe overloads dispatch on the requested id or class and build activity tasks, using the
 * shared clock during conversion. Each new assignment emission restarts the action subscription,
 * so only the newest assignment data drives output.
 */
package com.solveren.repository.usertasks.multiday

import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.repository.usertasks.unsupportedTypeError
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.system.Clock
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.AnyMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskId
import com.solveren.usertasks.multiday.MultiDayTaskReader
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class MultiDayTaskReaderImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    private val assignmentRepo: AssignmentRepo,
    private val clock: Clock,
) : MultiDayTaskReader {
    /**
     * Only activity ids are handled; any other id type throws NoWhenBranchMatchedException when
     * observe is called, before a flow is returned. The activity flow is then passed through
     * mapToSubtypeOrNull with the requested class.
     */
    override fun <Id : MultiDayTaskId, Task : AnyMultiDayTask<Id, *, *, *, *>> observe(
        withId: Id,
        ofType: KClass<out Task>,
    ): Flow<Task?> =
        when (withId) {
            is ActivityMultiDayTask.Id -> activityTask(withId as ActivityMultiDayTask.Id)
            else -> throw NoWhenBranchMatchedException()
        }
            .mapToSubtypeOrNull(ofType)

    override fun <Task : AnyMultiDayTask<*, *, *, *, *>> observe(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering,
        ofType: KClass<out Task>,
    ): Flow<List<Task>> {
        val allMultiDayTasksFlow =
            when {
                // Checked before the broader AnyMultiDayTask branch, so a request for
                // ActivityMultiDayTask or a subclass goes straight to the activity query.
                ActivityMultiDayTask::class.java.isAssignableFrom(ofType.java) -> activityTasks(inRange)
                // A class outside both hierarchies falls through to unsupportedTypeError.
                AnyMultiDayTask::class.java.isAssignableFrom(ofType.java) -> anyTasks(inRange)
                else -> throw ofType.unsupportedTypeError()
            }
        return allMultiDayTasksFlow
            .subfilterIsInstance(ofType)
    }

    // Emits null while the assignment doesn't exist, otherwise re-maps whenever its linked actions change
    private fun activityTask(withId: ActivityMultiDayTask.Id): Flow<ActivityMultiDayTask?> {
        return assignmentRepo.assignmentFlow(ActivityAssignment::class.java, withId.uuid)
            .transformLatest { assignment ->
                emitAll(
                    assignment?.let {
                        // transformLatest cancels this actions subscription when a new assignment
                        // value arrives, so actions of a superseded assignment are never mapped.
                        actionRepo.actionsFlow(ActivityAction::class.java, assignment.linkedActions)
                            .map { actions ->
                                activityMultiDayTask(
                                    clock,
                                    assignment,
                                    actions,
                                )
                            }
                    } ?: flowOf(null)
                )
            }
    }

    /**
     * Linked action ids from every assignment in range are flattened into one actions query; e.g.
     * two assignments linking 2 and 3 actions give one query for 5 ids, restarted on any change to
     * the assignment list.
     */
    private fun activityTasks(inRange: ClosedRange<LocalDate>): Flow<List<ActivityMultiDayTask>> {
        return assignmentRepo.assignmentsFlow(ActivityAssignment::class.java, inRange)
            .transformLatest { assignments ->
                emitAll(
                    actionRepo.actionsFlow(
                        ActivityAction::class.java,
                        assignments.flatMap { it.linkedActions }
                    )
                        .map { doActions ->
                            activityMultiDayTasks(
                                clock,
                                assignments,
                                doActions,
                            )
                        }
                )
            }
    }

    /**
     * Activity tasks are the only kind built here, and List is covariant, so the activity list is
     * returned unchanged as the broader type.
     */
    private fun anyTasks(
        inRange: ClosedRange<LocalDate>,
    ): Flow<List<AnyMultiDayTask<*, *, *, *, *>>> {
        return activityTasks(inRange)
    }
}
