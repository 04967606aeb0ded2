package com.solveren.usertasks

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface DayTaskReader {
    /**
     * Emits the task with this ID and type as a Flow.
     */
    fun <Id : DayTaskId, Task : AnyDayTask<Id, *, *>> taskStream(
        withId: Id,
        ofType: KClass<out Task>
    ): Flow<Task>

    /**
     * The date range includes both ends; results are ascending by default.
     */
    fun <Task : AnyDayTask<*, *, *>> tasksStream(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering = QueryOrdering.Ascending,
        ofType: KClass<out Task>
    ): Flow<List<Task>>
}
