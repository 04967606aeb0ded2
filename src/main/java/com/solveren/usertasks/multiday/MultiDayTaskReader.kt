/*
 * Both observe calls return Flows: by id and class, a nullable task; by date range and class, a
 * list.
 */
package com.solveren.usertasks.multiday

import com.solveren.usertasks.QueryOrdering
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface MultiDayTaskReader {
    fun <Id: MultiDayTaskId, Task: AnyMultiDayTask<Id, *, *, *, *>> observe(
        withId: Id,
        ofType: KClass<out Task>,
    ): Flow<Task?>

    /**
     * To leave ordering at its default, ofType must be passed by name.
     */
    fun <Task: AnyMultiDayTask<*, *, *, *, *>> observe(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering = QueryOrdering.Ascending,
        ofType: KClass<out Task>,
    ): Flow<List<Task>>
}
