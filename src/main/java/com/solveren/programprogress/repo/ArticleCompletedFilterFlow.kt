/*
 * Wraps a source flow of completed-article events so that a collector sees only the events for one
 * task's content, filtering through ArticleCompletedFilterCollector.
 */
package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted
import com.solveren.usertasks.ArticleCurriculumDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleCompletedFilterFlow(
    private val source: Flow<ArticleCompleted>,
    private val article: ArticleCurriculumDayTask,
) : Flow<ArticleCompleted> {
    override suspend fun collect(collector: FlowCollector<ArticleCompleted>) {
        // Each collect call builds a new filter collector.
        source.collect(ArticleCompletedFilterCollector(collector, article))
    }
}
