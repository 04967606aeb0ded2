/*
 * A cold Flow that, on each collection, collects the upstream article reading configs through a
 * collector that passes on only their reading goal.
 */
package com.solveren.home

import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.ReadingGoalConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFeedbackReducerDefaultReadingGoalFlow(
    private val upstream: Flow<ArticleReadingConfig?>
) : Flow<ReadingGoalConfig?> {

    override suspend fun collect(collector: FlowCollector<ReadingGoalConfig?>) {
        upstream.collect(HomeFeedbackReducerDefaultReadingGoalFlowCollector(collector))
    }
}
