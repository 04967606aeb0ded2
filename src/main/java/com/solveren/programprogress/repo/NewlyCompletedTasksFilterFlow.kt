/*
 * Filters a flow of task lists down to completed tasks by collecting the source through
 * NewlyCompletedTasksFilterCollector; each collection creates its own collector, which holds only
 * the downstream reference.
 */
package com.solveren.programprogress.repo

import com.solveren.usertasks.ArticleCurriculumDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewlyCompletedTasksFilterFlow(
    private val source: Flow<List<ArticleCurriculumDayTask>>,
) : Flow<List<ArticleCurriculumDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<ArticleCurriculumDayTask>>) {
        source.collect(NewlyCompletedTasksFilterCollector(collector))
    }
}
