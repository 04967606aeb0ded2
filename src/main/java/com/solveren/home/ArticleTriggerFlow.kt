package com.solveren.home

import com.solveren.usertasks.ArticleCurriculumDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a list of [ArticleCurriculumDayTask] if any of those tasks has an article trigger for [REFRESH_PROGRAM_PROGRESS].
 */
internal class ArticleTriggerFlow(
    private val upstream: Flow<List<ArticleCurriculumDayTask>>
) : Flow<List<ArticleCurriculumDayTask>> {

    /**
     * Upstream lists without a REFRESH_PROGRAM_PROGRESS task are dropped, so downstream can see
     * fewer emissions than upstream produces.
     */
    override suspend fun collect(collector: FlowCollector<List<ArticleCurriculumDayTask>>) {
        upstream.collect(ArticleTriggerCollector(collector))
    }
}
