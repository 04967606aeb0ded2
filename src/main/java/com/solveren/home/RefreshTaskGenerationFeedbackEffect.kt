/*
 * Regenerates curriculum content for the given date and reports each result as a
 * TaskGenerationRefreshed event, with the flow passed through monitor to the reducer's stall
 * monitor.
 */
package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.curriculum.CurriculumContent
import com.solveren.tea.flows.effects.FlowEffectBuilder
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RefreshTaskGenerationFeedbackEffect(
    private val flowReducer: HomeFeedbackReducer,
    private val forDate: LocalDate,
) {
    suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> = flowReducer.curriculumContentRepo
        .regenerate(forDate)
        .map<CurriculumContent, Event> {
            TaskGenerationRefreshed(it)
        }.monitor(flowReducer.stallMonitor)
}
