/*
 * Wraps a progress flow so that each collector sees only events passing the article-trigger check.
 * The upstream is collected again on every collect call.
 */
package com.solveren.programdelivery

import com.solveren.userevents.ProgramProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleGenerationTriggerFlow(
    private val flow: Flow<ProgramProgress>,
    private val reducer: DayTaskGenerationReducer
) : Flow<ProgramProgress> {
    override suspend fun collect(collector: FlowCollector<ProgramProgress>) {
        flow.collect(
            ArticleGenerationTriggerCollector(
                collector = collector,
                reducer = reducer
            )
        )
    }
}
