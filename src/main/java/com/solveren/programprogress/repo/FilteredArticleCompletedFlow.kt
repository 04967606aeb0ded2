/*
 * Narrows an untyped flow to its ArticleCompleted elements by passing each value through
 * FilteredArticleCompletedCollector, which drops the rest.
 */
package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredArticleCompletedFlow(
    private val flow: Flow<*>
) : Flow<ArticleCompleted> {
    override suspend fun collect(collector: FlowCollector<ArticleCompleted>) {
        flow.collect(FilteredArticleCompletedCollector(collector))
    }
}
