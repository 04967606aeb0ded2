/*
 * Turns each ArticleCompleted from the wrapped flow into one Action.Refresh, collecting the source
 * again on every collect call.
 */
package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleCompletedRefreshFlow(
    private val flow: Flow<ArticleCompleted>
) : Flow<Action.Refresh> {
    override suspend fun collect(collector: FlowCollector<Action.Refresh>) {
        flow.collect(ArticleCompletedRefreshCollector(collector))
    }
}
