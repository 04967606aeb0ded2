/*
 * Builds the day tasks for every action-backed assignment kind from flat lists of assignments and
 * logged actions. It sorts both lists by runtime type into per-kind buckets, passes each
 * assignment bucket with its matching action bucket to that kind's builder, and concatenates the
 * results.
 */
package com.solveren.repository.usertasks

import com.solveren.devices.steps.StepSource
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.shared.datastore.assignments.BloodPressureAssignment
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.usertasks.AnyDayTask
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Only the activity builder gets inRange, and only the steps builder gets stepsGoal and
 * stepSource. The other kinds get just their assignments and actions. Empty inputs leave empty
 * buckets, which are still passed to every builder.
 */
fun anyActionAssignmentBackedDayTasks(
    inRange: ClosedRange<LocalDate>,
    assignments: List<Assignment<*>>,
    actions: List<Action>,
    stepsGoal: Int,
    stepSource: StepSource?,
): List<AnyDayTask<*, *, *>> {
    // There is one mutable list per kind. Each is filled once by the loops below and is only read
    // after that.
    val bloodPressureAssignments = mutableListOf<BloodPressureAssignment>()
    val bloodPressureActions = mutableListOf<BloodPressureAction>()
    val stepsAssignments = mutableListOf<DailyStepAssignment>()
    val stepsActions = mutableListOf<DailyStepAction>()
    val moodAssignments = mutableListOf<MoodLoggingAssignment>()
    val moodActions = mutableListOf<MoodLoggingAction>()
    val stressAssignments = mutableListOf<StressLoggingAssignment>()
    val stressActions = mutableListOf<StressLoggingAction>()
    val waterAssignments = mutableListOf<WaterLoggingAssignment>()
    val waterActions = mutableListOf<WaterLoggingAction>()
    val weightAssignments = mutableListOf<WeighInAssignment>()
    val weightActions = mutableListOf<WeighInAction>()
    // Activity tasks take two action buckets: full activity actions and simple completion actions.
    val activityAssignments = mutableListOf<ActivityAssignment<out ActivityAction>>()
    val activityActions = mutableListOf<ActivityAction>()
    val completionActions = mutableListOf<ActivitySimpleAction>()
    // The when has no else, so an assignment of any other type is skipped. An assignment that
    // matches several branches goes only into the list of the first one.
    assignments.forEach { assignment ->
        when (assignment) {
            is BloodPressureAssignment -> bloodPressureAssignments.add(assignment)
            is DailyStepAssignment -> stepsAssignments.add(assignment)
            is MoodLoggingAssignment -> moodAssignments.add(assignment)
            is StressLoggingAssignment -> stressAssignments.add(assignment)
            is WaterLoggingAssignment -> waterAssignments.add(assignment)
            is WeighInAssignment -> weightAssignments.add(assignment)
            is ActivityAssignment<*> -> activityAssignments.add(assignment)
        }
    }
    // Actions are sorted the same way. ActivityAction is checked before ActivitySimpleAction, so
    // an action matching both counts as a full activity action.
    actions.forEach { action ->
        when (action) {
            is BloodPressureAction -> bloodPressureActions.add(action)
            is DailyStepAction -> stepsActions.add(action)
            is MoodLoggingAction -> moodActions.add(action)
            is StressLoggingAction -> stressActions.add(action)
            is WaterLoggingAction -> waterActions.add(action)
            is WeighInAction -> weightActions.add(action)
            is ActivityAction -> activityActions.add(action)
            is ActivitySimpleAction -> completionActions.add(action)
        }
    }
    val activityTasks = activityDayTasks<ActivityAction>(
        inRange,
        activityAssignments,
        activityActions,
        completionActions
    )
    // The output order is fixed by kind: steps, weight, water, mood, stress, blood pressure, then
    // activity. Order within each kind is whatever its builder returns.
    return stepsDayTasks(stepsAssignments, stepsActions, stepsGoal, stepSource) +
            weightDayTasks(weightAssignments, weightActions) +
            waterDayTasks(waterAssignments, waterActions) +
            moodDayTasks(moodAssignments, moodActions) +
            stressDayTasks(stressAssignments, stressActions) +
            bloodPressureDayTasks(bloodPressureAssignments, bloodPressureActions) +
            activityTasks
}
