package com.solveren.home

import com.solveren.usertasks.ArticleCurriculumDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a list of [ArticleCurriculumDayTask] filtered by those that are completed.
 */
internal class CompletedTasksFlow(
    private val upstream: Flow<List<ArticleCurriculumDayTask>>
) : Flow<List<ArticleCurriculumDayTask>> {

    /**
     * There is exactly one emission per upstream list. Only list contents shrink, and the
     * remaining tasks keep their order.
     */
    override suspend fun collect(collector: FlowCollector<List<ArticleCurriculumDayTask>>) {
        upstream.collect(CompletedTasksCollector(collector))
    }
}
