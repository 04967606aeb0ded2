/*
 * Turns a flow of Patch values into lists of the current tasks whose ids are absent from the
 * previous list, via NewlyCompletedTasksPatchCollector.
 */
package com.solveren.programprogress.repo

import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.util.coroutines.Patch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewlyCompletedTasksPatchFlow(
    private val source: Flow<Patch<List<ArticleCurriculumDayTask>>>,
) : Flow<List<ArticleCurriculumDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<ArticleCurriculumDayTask>>) {
        // A patch whose previous list is null emits nothing.
        source.collect(NewlyCompletedTasksPatchCollector(collector))
    }
}
