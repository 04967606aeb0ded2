/*
 * Turns activity assignments and their logged actions into multi-day tasks. The batch entry point
 * indexes actions by uuid and keeps only those an assignment links to and that fall within its
 * start and end dates, then converts each assignment. A conversion returns null, and the batch
 * drops that assignment, when the definition is missing, a logged phase cannot be mapped to a
 * record, or trackerId is null.
 */
package com.solveren.repository.usertasks.multiday

import com.google.common.collect.Comparators
import com.solveren.repository.usertasks.toAssignedRecord
import com.solveren.repository.usertasks.toDefinition
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.system.Clock
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.ActivitySetup
import com.solveren.usertasks.multiday.InstanceId
import com.solveren.util.time.asSequence

fun <Action: ActivityAction> activityMultiDayTask(
  clock: Clock,
  assignment: ActivityAssignment<out Action>,
  actions: List<ActivityAction>,
): ActivityMultiDayTask? {
  return assignment.toMultiDayTask(clock, actions)
}

fun <Action: ActivityAction> activityMultiDayTasks(
  clock: Clock,
  assignments: List<ActivityAssignment<out Action>>,
  actions: List<ActivityAction>,
): List<ActivityMultiDayTask> {
  // associateBy keeps the last action for a repeated uuid.
  val actionsById = actions.associateBy { it.uuid }
  return assignments.mapNotNull { assignment ->
    val linkedActions = assignment.linkedActions
      .mapNotNull { actionsById[it] }
      .filter { action -> assignment.startDate <= action.date && action.date <= assignment.endDate }
    activityMultiDayTask(clock, assignment, linkedActions)
  }
}

private fun <Action : ActivityAction> ActivityAssignment<out Action>.toMultiDayTask(
  clock: Clock,
  actions: List<ActivityAction>,
): ActivityMultiDayTask? {
  // Dates become the key, so if two actions share a date only the last one is kept.
  val actions = actions.associateBy { it.date }
  val definition = definition
    ?.toDefinition()
    ?: return null
  val userConfig = parseDefaultActivityUserConfig(definition, setup, choice, retrospective)

  val userSetup: ActivitySetup? = when (userConfig) {
    is ActivityMultiDayTask.UserConfig.Configured -> userConfig.setup
    is ActivityMultiDayTask.UserConfig.Finished -> userConfig.setup
    ActivityMultiDayTask.UserConfig.Unconfigured -> null
  }

  // Records run day by day from the setup date to the earlier of today and endDate; setup on the
  // 3rd, today the 5th and end the 10th gives the 3rd, 4th and 5th.
  val records = when (userSetup) {
    null -> emptyMap()
    else -> (userSetup.date..Comparators.min(clock.date, endDate)).asSequence().associateWith { date ->
      val action = actions[date]
      if (action == null) {
        ActivityDayTask.Record.Assigned.Ready
      } else {
        // The return null leaves the whole conversion, so one unmappable day discards the entire
        // task.
        action.phase.toAssignedRecord(definition) ?: return null
      }
    }
  }
  return ActivityMultiDayTask(
    id = ActivityMultiDayTask.Id(uuid),
    range = startDate..endDate,
    config = ActivityMultiDayTask.Config(
      definition = definition,
      instanceId = InstanceId(trackerId ?: return null),
    ),
    userConfig = userConfig,
    recordings = records,
  )
}
