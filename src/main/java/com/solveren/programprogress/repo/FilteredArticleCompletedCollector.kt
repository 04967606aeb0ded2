/*
 * Forwards only values that are ArticleCompleted to the wrapped collector and drops every other
 * value without error.
 */
package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted

import kotlinx.coroutines.flow.FlowCollector

class FilteredArticleCompletedCollector<in T>(
    private val collector: FlowCollector<ArticleCompleted>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ArticleCompleted) collector.emit(value)
    }
}
