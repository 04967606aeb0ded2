package com.solveren.home

import com.solveren.usertasks.AnyDayTask
import com.solveren.util.coroutines.Patch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the tasks of the current list whose ids were not in the previous list.
 * Nothing is emitted while there is no previous list.
 */
internal class NewlyCompletedTasksCollector<T : AnyDayTask<*, *, *>>(
    private val downstream: FlowCollector<List<T>>
) : FlowCollector<Patch<List<T>>> {
    override suspend fun emit(patch: Patch<List<T>>) {
        val newlyCompletedTasks = patch.previous?.run {
            // Building a set keeps each id lookup constant time, and duplicate ids in the previous
            // list collapse.
            val previousTasksIds = map { it.id }.toSet()
            patch.current.filter { it.id !in previousTasksIds }
        }

        // Null means there was no previous list. An empty result is still emitted.
        if (newlyCompletedTasks != null) {
            downstream.emit(newlyCompletedTasks)
        }
    }
}
