/*
 * Narrows each task list to its completed tasks and forwards it; a list with no completed tasks is
 * still sent, just empty.
 */
package com.solveren.programprogress.repo

import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.isCompleted
import kotlinx.coroutines.flow.FlowCollector

class NewlyCompletedTasksFilterCollector(
    private val collector: FlowCollector<List<ArticleCurriculumDayTask>>,
) : FlowCollector<List<ArticleCurriculumDayTask>> {
    override suspend fun emit(value: List<ArticleCurriculumDayTask>) {
        collector.emit(value.filter { it.isCompleted() })
    }
}
