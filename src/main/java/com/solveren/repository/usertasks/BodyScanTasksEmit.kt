/*
 * Lets a collector of body-scan day-task lists forward everything produced for the given
 * assignments by the reader's bodyScanTasks flow.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.assignments.BodyScanAssignment
import com.solveren.usertasks.BodyScanDayTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<List<BodyScanDayTask>>.emitBodyScanTasks(
    taskReaderImpl: DayTaskReaderImpl,
    assignments: List<BodyScanAssignment>
) {
    // Suspends until that flow completes, re-emitting each list in order.
    emitAll(taskReaderImpl.bodyScanTasks(assignments))
}
