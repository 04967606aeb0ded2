/*
 * Cold flow of day-task lists: each collect subscribes to the upstream flow through a collector
 * that sorts every emitted list by the given ordering and drops tasks with duplicate ids.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.QueryOrdering
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DayTaskReaderImplTasksStreamInlinedMap<T>(
  private val thisUnsafeTransform: Flow<List<AnyDayTask<*, *, *>>>,
  private val ordering: QueryOrdering) : Flow<List<AnyDayTask<*, *, *>>> {
  public override suspend fun collect(collector: FlowCollector<List<AnyDayTask<*, *, *>>>) {
    // A new collector is made per collection, so separate collectors share no state.
    thisUnsafeTransform.collect(DayTaskReaderImplTasksStreamInlinedMapCollector<T>(collector,
        ordering))
  }
}
