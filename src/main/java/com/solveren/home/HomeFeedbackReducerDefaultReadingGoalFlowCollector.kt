package com.solveren.home

import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.ReadingGoalConfig

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each config to its reading goal; a null config emits null.
 */
internal class HomeFeedbackReducerDefaultReadingGoalFlowCollector(
    private val _collector: FlowCollector<ReadingGoalConfig?>
) : FlowCollector<ArticleReadingConfig?> {

    override suspend fun emit(it: ArticleReadingConfig?) {
        _collector.emit(it?.readingGoal)
    }
}
