/*
 * Narrows each upstream list of article tasks to the completed ones and forwards the result
 * downstream.
 */
package com.solveren.home

import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.isCompleted

import kotlinx.coroutines.flow.FlowCollector

internal class CompletedTasksCollector(
    private val collector: FlowCollector<List<ArticleCurriculumDayTask>>
) : FlowCollector<List<ArticleCurriculumDayTask>> {

    override suspend fun emit(value: List<ArticleCurriculumDayTask>) {
        // The list is emitted even when no task is completed, so downstream can receive an empty
        // list.
        value.filter { articleTask -> articleTask.isCompleted }
            .also { filteredList -> collector.emit(filteredList) }
    }
}
