package com.solveren.programprogress.repo

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.usertasks.ArticleCurriculumDayTask
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlowCollector(
    private val collector: FlowCollector<ArticleCurriculumDayTask>,
) : FlowCollector<List<ArticleCurriculumDayTask>> {
    // Emits only the first task that asks for a program progress refresh, if any.
    override suspend fun emit(value: List<ArticleCurriculumDayTask>) {
        // An empty list, or one without a refresh trigger, emits nothing; later matching tasks in
        // that list are dropped.
        value.firstOrNull { ArticleTrigger.REFRESH_PROGRAM_PROGRESS in it.config.articleTriggers }
            ?.let { collector.emit(it) }
    }
}
