/*
 * Works out which legacy tasks to store and which to delete so that each date's tasks match its
 * desired configs. `diffLegacyTasks` builds a diff for each date and merges it into an
 * `IntermediateDiff` through `combine`. A movable task left over on one date is carried forward,
 * and a later date may update and reuse it. Any task still left over at the end is deleted.
 */
package com.solveren.repository.usertasks.assigner

import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.WebTask
import com.solveren.usertasks.AssignableDayTaskConfig
import com.lorbebex.noom.trainer.goals.CoachCustomTask
import com.solveren.util.asCalendar
import com.solveren.util.collections.filterNotNullKeys
import java.time.LocalDate
import java.util.UUID
import kotlin.collections.getValue

data class LegacyTaskDiff(val upsert: List<Task>, val delete: Set<UUID>)

internal fun diffLegacyTasks(
  desired: Map<LocalDate, List<AssignableDayTaskConfig>>,
  current: Map<LocalDate, List<Task>>,
  predicate: (AssignableDayTaskConfig) -> Boolean,
): LegacyTaskDiff {
  var diff = IntermediateDiff.empty()
  /**
   * Groups each date's tasks by config and keeps only the one with the latest time. Tasks whose
   * config is null are dropped, and so are configs the predicate rejects. For example, two tasks
   * with the same config at 08:00 and 09:00 leave only the 09:00 task.
   */
  val currentQualified = current.mapValues { (_, tasks) ->
    tasks
      .groupingBy { it.toConfig() }
      .reduce { _, accumulator, element -> maxOf(accumulator, element, compareBy<Task> { it.time }) }
      .filterNotNullKeys()
      .filterKeys(predicate)
  }
  /**
   * Dates are handled in ascending order, so a leftover movable task can only be reused on a later
   * date.
   */
  for (date in desired.keys.sorted()) {
    val desiredTasks = desired[date].orEmpty()
    val currentTasks = currentQualified[date].orEmpty()
    val dayDiff = diff(
      forDate = date,
      desired = desiredTasks,
      current = currentTasks,
      movable = diff.deleteOrMove,
    )
    diff = diff.combine(dayDiff)
  }
  return LegacyTaskDiff(
    upsert = diff.upsert,
    delete = diff.delete + diff.deleteOrMove.values.map { it.uuid },
  )
}

private fun diff(
  forDate: LocalDate,
  desired: List<AssignableDayTaskConfig>,
  current: Map<AssignableDayTaskConfig, Task>,
  /** Tasks that are to be deleted but could be moved to a different date instead (i.e. movable) */
  movable: Map<AssignableDayTaskConfig, Task>,
) : IntermediateDiff {
  val upToDate = mutableSetOf<UUID>()
  val upsert = mutableListOf<Task>()

  for (desiredConfig in desired) {
    val currentConfig = current.findMatching(desiredConfig)
    when {
      // An exact match needs no write, but its UUID is recorded so the task is not deleted.
      currentConfig == desiredConfig -> {
        upToDate += current.getValue(currentConfig).uuid
      }
      // When this date has no match, a leftover from an earlier date is reused and moved to this
      // date. Otherwise a new task is built, and toTask's null result adds nothing.
      currentConfig == null ->  {
        val movableTaskConfig = movable.findMatching(desiredConfig)
        if (movableTaskConfig == null) {
          desiredConfig.toTask(forDate)?.let(upsert::add)
        } else {
          movable.getValue(movableTaskConfig)
            .also { it.update(desiredConfig) }
            .also { it.time = forDate.asCalendar() }
            .let(upsert::add)
        }
      }
      else -> {
        // A match that differs is updated in place and keeps its UUID.
        val currentTask = current.getValue(currentConfig)
        currentTask.update(desiredConfig)
        upsert += currentTask
      }
    }
  }

  val handledUUIDs = upToDate + upsert.map { it.uuid }
  // Current tasks that were not handled are deleted now only if they are deletable and not
  // movable, so LogMultiMealTask tasks are kept.
  val delete = current.values
    .filter { it.isDeletable() }
    .filter { !it.isMovable() }
    .filter { it.uuid !in handledUUIDs }
    .map { it.uuid }
    .toSet()

  // Unhandled movable tasks are held back as candidates for reuse on later dates.
  val deleteOrMove = current
    .filter { (_, task) -> task.isMovable() }
    .filter { (_, task) -> task.uuid !in handledUUIDs }

  return IntermediateDiff(
    upsert = upsert,
    delete = delete,
    deleteOrMove = deleteOrMove,
  )
}

private fun Task.isDeletable(): Boolean {
  return this !is LogMultiMealTask
}

private fun Task.isMovable(): Boolean {
  return this is WebTask && this !is CoachCustomTask
}

/** Only keys of the same runtime class as [config] are considered; the latest matching task wins. */
private fun <Config: AssignableDayTaskConfig> Map<AssignableDayTaskConfig, Task>.findMatching(config: Config): Config? {
  return keys
    .filterIsInstance(config.javaClass)
    .filter { config matches it }
    .maxByOrNull { getValue(it).time }
}

/**
 * Leftovers that the new day reused are dropped. A leftover whose config shows up again in the new
 * day's leftovers is deleted, because the newer task replaces it. For example, if config C is left
 * over as task A on day 1 and as task B on day 2, A is deleted and B stays movable.
 */
private fun IntermediateDiff.combine(with: IntermediateDiff): IntermediateDiff {
  val upserted = with.upsert.map { it.uuid }.toSet()

  return IntermediateDiff(
    upsert = upsert + with.upsert,
    delete = delete + with.delete + deleteOrMove
      .filter { (config, task) -> task.uuid !in upserted && config in with.deleteOrMove }
      .values.map { it.uuid },
    deleteOrMove = deleteOrMove.filter { (_, task) -> task.uuid !in upserted } + with.deleteOrMove,
  )
}
