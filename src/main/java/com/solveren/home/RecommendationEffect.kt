/*
 * Requests the recommended workout video for the given date and turns each result into a
 * recommendation-loaded event.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

internal fun HomeFeedbackReducer.recommendationEffect(
    builder: FlowEffectBuilder<Event>,
    date: LocalDate,
): Flow<Event> {
    return moveHomeTrackerService.getRecommendedVideo(date)
        .recommendationLoadedFlow()
}
