/*
 * Wraps a downstream collector so that each nullable WebTask emitted upstream is converted with
 * articleDayTask and forwarded, while null passes through as null.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.ArticleDayTask
import com.lorbebex.noom.trainer.goals.WebTask
import kotlinx.coroutines.flow.FlowCollector

class ArticleTaskCollector(
    private val collector: FlowCollector<ArticleDayTask?>
) : FlowCollector<WebTask?> {
    override suspend fun emit(value: WebTask?) {
        collector.emit(value?.let { articleDayTask(it) })
    }
}
