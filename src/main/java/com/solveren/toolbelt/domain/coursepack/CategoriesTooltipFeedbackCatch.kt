/*
 * Handles a failure in the Categories tooltip flow by marking the first-tool tooltip as seen;
 * nothing is emitted to the collector.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesTooltipFeedbackCatch(
    private val feedbacks: CoursepackToolbeltFeedbacks,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Categories.Event.ShowTooltip>,
        exception: Throwable,
    ) {
        // The exception is not rethrown, so the failed flow ends quietly once this call returns.
        feedbacks.coursepackToolbeltRepo.setFirstToolTooltipSeen()
    }
}
