/*
 * Reads day tasks as flows, either one task by id and type or lists of a type over a date range in
 * a given order. The helpers below take the KClass from a reified type argument, turn a single
 * date into a range, or take the first emission as a snapshot. newlyCompletedTasksStream pairs
 * each completed list with the one before it to report only tasks that just became completed.
 */
package com.solveren.usertasks

import com.solveren.util.coroutines.previousAndCurrent
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

interface DayTaskReader {
    fun <Id : DayTaskId, Task : AnyDayTask<Id, *, *>> taskStream(
        withId: Id,
        ofType: KClass<out Task>
    ): Flow<Task?>

    fun <Task : AnyDayTask<*, *, *>> tasksStream(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering = QueryOrdering.Ascending,
        ofType: KClass<out Task>
    ): Flow<List<Task>>
}

// region Kotlin Helpers

suspend inline fun <reified Task : AnyDayTask<*, *, *>> DayTaskReader.tasks(
  inRange: ClosedRange<LocalDate>,
  ordering: QueryOrdering = QueryOrdering.Ascending,
): List<Task> = tasksStream(inRange, ordering, Task::class).first()

inline fun <reified Task : AnyDayTask<*, *, *>> DayTaskReader.tasksStream(
  inRange: ClosedRange<LocalDate>,
  ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<Task>> = tasksStream(inRange, ordering, Task::class)

/**
 * forDate..forDate is a closed range that holds just that one date.
 */
suspend inline fun <reified Task : AnyDayTask<*, *, *>> DayTaskReader.tasks(
  forDate: LocalDate,
  ordering: QueryOrdering = QueryOrdering.Ascending,
): List<Task> = tasksStream(forDate..forDate, ordering, Task::class).first()

inline fun <reified Task : AnyDayTask<*, *, *>> DayTaskReader.tasksStream(
  forDate: LocalDate,
  ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<Task>> = tasksStream(forDate..forDate, ordering, Task::class)

/**
 * Emits the completed tasks of [forDate] whose ids were not among the completed tasks
 * of the previous emission. Nothing is emitted for the first list of completed tasks.
 */
inline fun <reified Task : AnyDayTask<*, *, *>> DayTaskReader.newlyCompletedTasksStream(
  forDate: LocalDate,
  ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<Task>> =
  tasksStream(forDate..forDate, ordering, Task::class)
    .map { tasks -> tasks.filter { it.isCompleted() } }
    .previousAndCurrent()
    .mapNotNull { patch ->
      patch.previous?.let { previous ->
        val previousIds = previous.map { it.id }.toSet()
        // A task whose id was completed in the previous emission is left out; when nothing is new,
        // an empty list is still emitted.
        patch.current.filter { it.id !in previousIds }
      }
    }

/**
 * Waits for the first emission of taskStream, giving a one-off snapshot; a null emission is
 * returned as is.
 */
suspend fun <Id : DayTaskId, Task : AnyDayTask<Id, *, *>> DayTaskReader.task(
  withId: Id,
  ofType: KClass<out Task>,
): Task? =
  taskStream(withId, ofType).first()

// endregion
