/*
 * Extension helpers over MultiDayTaskReader that reduce every query to the reader's observe(range,
 * ordering, type) or observe(id, type) calls. Single-date overloads pass the one-day range
 * forDate..forDate. Reified overloads supply Task::class. Each suspending tasks or task call takes
 * only the first value the matching flow emits instead of staying subscribed. Ordering defaults to
 * ascending.
 */
package com.solveren.usertasks.multiday

import com.solveren.usertasks.QueryOrdering
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass

inline fun <reified Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.observe(
    inRange: ClosedRange<LocalDate>,
    ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<Task>> =
    observe(inRange, ordering, Task::class)

/**
 * Suspends until the flow emits once and returns that snapshot, so later changes to the data are
 * not seen.
 */
suspend fun <Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.tasks(
    inRange: ClosedRange<LocalDate>,
    ordering: QueryOrdering = QueryOrdering.Ascending,
    ofType: KClass<out Task>,
): List<Task> =
    observe(inRange, ordering, ofType).first()

/**
 * The closed range has forDate as both start and end, so only tasks matching that single day are
 * queried.
 */
fun <Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.observe(
    forDate: LocalDate,
    ordering: QueryOrdering = QueryOrdering.Ascending,
    ofType: KClass<out Task>,
): Flow<List<Task>> =
    observe(forDate..forDate, ordering, ofType)

suspend inline fun <reified Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.tasks(
    inRange: ClosedRange<LocalDate>,
    ordering: QueryOrdering = QueryOrdering.Ascending,
): List<Task> =
    observe<Task>(inRange, ordering).first()

inline fun <reified Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.observe(
    forDate: LocalDate,
    ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<Task>> =
    observe(forDate..forDate, ordering)

suspend fun <Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.tasks(
    forDate: LocalDate,
    ordering: QueryOrdering = QueryOrdering.Ascending,
    ofType: KClass<out Task>,
): List<Task> =
    observe(forDate..forDate, ordering, ofType).first()

suspend inline fun <reified Task: AnyMultiDayTask<*, *, *, *, *>> MultiDayTaskReader.tasks(
    forDate: LocalDate,
    ordering: QueryOrdering = QueryOrdering.Ascending,
): List<Task> =
    observe<Task>(forDate..forDate, ordering).first()

/**
 * Nullable because it is the first value of the reader's id flow, which is typed as Task? here.
 */
suspend fun <Id: MultiDayTaskId, Task: AnyMultiDayTask<Id, *, *, *, *>> MultiDayTaskReader.task(
    withId: Id,
    ofType: KClass<out Task>,
): Task? =
    observe(withId, ofType).first()
