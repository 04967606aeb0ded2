/*
 * Forwards an ArticleCompleted event to the wrapped collector only when its article contentId
 * equals the task's config contentId.
 */
package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted
import com.solveren.usertasks.ArticleCurriculumDayTask
import kotlinx.coroutines.flow.FlowCollector

class ArticleCompletedFilterCollector(
    private val collector: FlowCollector<ArticleCompleted>,
    private val article: ArticleCurriculumDayTask,
) : FlowCollector<ArticleCompleted> {
    override suspend fun emit(value: ArticleCompleted) {
        // Events for other content are dropped, and nothing is emitted for them.
        if (value.article.contentId == article.config.contentId) collector.emit(value)
    }
}
