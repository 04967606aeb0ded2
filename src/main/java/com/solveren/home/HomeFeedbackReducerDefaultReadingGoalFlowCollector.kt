/*
 * Forwards the readingGoal of each article reading config downstream, and a null config emits
 * null.
 */
package com.solveren.home

import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.ReadingGoalConfig

import kotlinx.coroutines.flow.FlowCollector

internal class HomeFeedbackReducerDefaultReadingGoalFlowCollector(
    private val downstream: FlowCollector<ReadingGoalConfig?>
) : FlowCollector<ArticleReadingConfig?> {

    /**
     * Emits directly in the caller's coroutine, once per upstream value, with no buffering.
     */
    override suspend fun emit(value: ArticleReadingConfig?) {
        downstream.emit(value?.readingGoal)
    }
}
