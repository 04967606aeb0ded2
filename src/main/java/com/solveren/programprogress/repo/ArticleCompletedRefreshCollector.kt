package com.solveren.programprogress.repo

import com.solveren.userevents.ArticleCompleted

import kotlinx.coroutines.flow.FlowCollector

class ArticleCompletedRefreshCollector<in T>(
    private val collector: FlowCollector<Action.Refresh>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast only checks the element type; its result is not used.
        @Suppress("UNUSED_VARIABLE") val ignore = value as ArticleCompleted
        // Runs only if the cast succeeded; any other value throws ClassCastException and emits
        // nothing.
        collector.emit(Action.Refresh)
    }
}
