/*
 * Turns a flow of web-task lists into a flow of article day-task lists. Each upstream list is
 * mapped through articleDayTasks and re-emitted on the collector's coroutine.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.ArticleDayTask
import com.lorbebex.noom.trainer.goals.WebTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ArticleTasksFlow(private val flow: Flow<List<WebTask>>) :
    Flow<List<ArticleDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<ArticleDayTask>>) {
        // Returns only once the upstream flow completes.
        return flow.collect {
            // Emits once for each upstream list of web tasks.
            collector.emit(articleDayTasks(it))
        }

    }

}
