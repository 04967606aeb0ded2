package com.solveren.repository.usertasks

import com.solveren.usertasks.ArticleDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ArticleTasksFlow(private val flow: Flow<List<ArticleDayTask?>?>) :
    Flow<List<ArticleDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<ArticleDayTask>>) {
        return flow.collect {
            // Emits once for each upstream value, including a null list, which is passed to
            // articleDayTasks unchanged.
            collector.emit(articleDayTasks(it))
        }

    }

}
