/*
 * Handles a failure in the CategoryDetails tooltip flow by marking the manage-tool tooltip as
 * seen, without rethrowing or emitting anything.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDetailsTooltipFeedbackCatch(
    private val feedbacks: CoursepackToolbeltFeedbacks,
) {

    suspend operator fun invoke(
        collector: FlowCollector<CategoryDetails.Event.ShowTooltip>,
        exception: Throwable,
    ) {
        feedbacks.coursepackToolbeltRepo.setManageToolTooltipSeen()
    }
}
