/*
 * Reorders and deduplicates each incoming day-task list before handing it downstream, one output
 * list per input list.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.QueryOrdering
import kotlinx.coroutines.flow.FlowCollector

public class DayTaskReaderImplTasksStreamInlinedMapCollector<T>(
    private val thisUnsafeFlow: FlowCollector<List<AnyDayTask<*, *, *>>>,
    private val ordering: QueryOrdering
) : FlowCollector<List<AnyDayTask<*, *, *>>> {

    public override suspend fun emit(value: List<AnyDayTask<*, *, *>>) {
        // Sorting runs before distinctBy, so each id keeps the task the ordering ranks first: with
        // C before A before B, [A(id1), B(id2), C(id1)] becomes [C, B]. An empty list emits empty.
        val listStreamIdOut = value.asSequence()
            .sortedWith(dayTaskComparator(ordering))
            .distinctBy(DayTaskReaderImplTasksStreamIdSelector)
            .toList()
        thisUnsafeFlow.emit(listStreamIdOut)
    }
}
