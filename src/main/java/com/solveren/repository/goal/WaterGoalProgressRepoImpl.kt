/*
 * Reports one day's water goal progress by combining that day's water-logging assignments with
 * that day's water-logging actions and recomputing the result whenever either stream emits. The
 * last assignment in the list is chosen. Its linked action uuids are resolved against the day's
 * actions, and the most recently inserted match supplies the progress.
 */
package com.solveren.repository.goal

import com.solveren.goal.Goal
import com.solveren.goal.data.GoalProgress
import com.solveren.goal.data.GoalProgressRepo
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class WaterGoalProgressRepoImpl @Inject constructor(
    private val assignmentRepo: AssignmentRepo,
    private val actionsRepo: ActionRepo
) : GoalProgressRepo<Measurement<Volume>, Goal.Water> {

    override fun fetchGoalProgress(
        forGoal: Goal.Water,
        forDate: LocalDate
    ): Flow<GoalProgress<Measurement<Volume>>> {
        // combine emits only after both flows have produced a value. After that, each new list
        // from either flow recomputes with the other's latest list. The range forDate..forDate
        // limits both queries to the requested day.
        return combine(
            assignmentRepo.assignmentsFlow(WaterLoggingAssignment::class.java, forDate..forDate),
            actionsRepo.actionsFlow(WaterLoggingAction::class.java, forDate..forDate, null),
            transform = { waterLoggingAssignments, waterLoggingActions ->
                computeGoalProgress(forGoal.target, waterLoggingAssignments, waterLoggingActions)
            }
        )
    }
}

private fun computeGoalProgress(
    target: Measurement<Volume>,
    assignments: List<WaterLoggingAssignment>,
    actions: List<WaterLoggingAction>
): GoalProgress<Measurement<Volume>> {

    // Takes the final assignment in the order the repo delivers them. An empty list gives null,
    // which yields zero progress.
    val latestTarget = assignments.lastOrNull()

    // If two actions share a uuid, associateBy keeps the later one in the list.
    val actionUuidToActionMap = actions.associateBy { it.uuid }

    // Most recently inserted action linked to the latest assignment
    val latestAction = latestTarget?.linkedActions?.mapNotNull {
        // Linked uuids with no action among this day's actions are dropped here.
        actionUuidToActionMap[it]
    }?.sortedBy { it.timeInserted }
        ?.lastOrNull()


    return constructGoalProgress(
        target = target,
        latestTarget = latestTarget,
        latestAction = latestAction
    )
}

private fun constructGoalProgress(
    target: Measurement<Volume>,
    latestTarget: WaterLoggingAssignment?,
    latestAction: WaterLoggingAction?
): GoalProgress<Measurement<Volume>> {
    // Falls back to the goal's own target with 0 liters. Example: assignment target 2.0 with
    // linked actions of 0.5 (inserted first) and 0.8 (inserted later) gives progress 0.8 of 2.0.
    return if (latestTarget == null || latestAction == null) {
        GoalProgress(
            achievable = target,
            progress = Measurement(0.0, Volume.Liters)
        )
    } else {
        // The assignment's target replaces the goal's target here, and progress is the single
        // latest action's amount, not a sum.
        GoalProgress(
            progress = Measurement(latestAction.amountDrankInLiters, Volume.Liters),
            achievable = Measurement(latestTarget.targetInLiters, Volume.Liters)
        )
    }
}
