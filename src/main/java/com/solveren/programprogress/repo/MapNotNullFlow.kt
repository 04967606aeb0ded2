/*
 * Collects a flow of task lists through MapNotNullFlowCollector, so each list yields at most one
 * task downstream, or none at all.
 */
package com.solveren.programprogress.repo

import com.solveren.usertasks.ArticleCurriculumDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(
    private val source: Flow<List<ArticleCurriculumDayTask>>,
) : Flow<ArticleCurriculumDayTask> {
    override suspend fun collect(collector: FlowCollector<ArticleCurriculumDayTask>) {
        source.collect(MapNotNullFlowCollector(collector))
    }
}
