/*
 * Wraps an upstream flow of list patches so that each collection passes every patch through
 * NewlyCompletedTasksCollector, emitting only tasks with new ids.
 */
package com.solveren.home

import com.solveren.usertasks.AnyDayTask
import com.solveren.util.coroutines.Patch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewlyCompletedTasksFlow<T : AnyDayTask<*, *, *>>(
    private val upstream: Flow<Patch<List<T>>>,
) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        upstream.collect(NewlyCompletedTasksCollector(collector))
    }
}
