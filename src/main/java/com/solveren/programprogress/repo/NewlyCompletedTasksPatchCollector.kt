package com.solveren.programprogress.repo

import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.util.coroutines.Patch
import kotlinx.coroutines.flow.FlowCollector

class NewlyCompletedTasksPatchCollector(
    private val collector: FlowCollector<List<ArticleCurriculumDayTask>>,
) : FlowCollector<Patch<List<ArticleCurriculumDayTask>>> {
    // Emits the tasks that were not in the previous list; nothing is emitted without a previous list.
    override suspend fun emit(value: Patch<List<ArticleCurriculumDayTask>>) {
        val previousIds = value.previous?.map { it.id }?.toSet() ?: return
        // Matching is by id alone, so tasks already present but changed are skipped; empty results
        // are still emitted.
        collector.emit(value.current.filterNot { it.id in previousIds })
    }
}
