/*
 * Builds, for one article curriculum-day task, a chain of flows over the latest ArticleCompleted
 * events from the reducer's user-events repository, and forwards each Refresh it yields to the
 * given collector.
 */
package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted
import com.solveren.usertasks.ArticleCurriculumDayTask

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal class ArticleRefreshTriggerFlatMapLatest(
    private val reducer: ProgramProgressReducer,
) {
    suspend operator fun invoke(collector: FlowCollector<Action.Refresh>, task: ArticleCurriculumDayTask) {
        collector.emitAll(
            ArticleCompletedRefreshFlow(
                ArticleCompletedFilterFlow(
                    FilteredArticleCompletedFlow(reducer.userEventsRepo.latest(ArticleCompleted::class.java)),
                    task,
                ).distinctUntilChanged()
            )
        )
    }
}
