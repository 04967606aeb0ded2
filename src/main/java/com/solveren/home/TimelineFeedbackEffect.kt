package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.program.ProgramParameters
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Turns timeline updates into TimelineFetched events.
 */
internal class TimelineFeedbackEffect(
  private val reducer: HomeFeedbackReducer,
  private val state: State
) {
  suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
    // transformLatest cancels work on a superseded timeline when a newer one arrives. The
    // comparison starts from the state given at construction and then follows emitted timelines.
    var lastTimeline = state.contentState?.timeline
    return reducer.programTimelineProvider.programTimelineFlow().transformLatest { newTimeline ->
      // Only process the timeline if it differs from the last one emitted (at first, the one in
      // the content state)
      if (lastTimeline != newTimeline) {
        // With the date provider feature enabled, keep the currently selected date if the new
        // timeline contains it; otherwise select the last day of the timeline.
        val initialDate = if (reducer.parameters.get(ProgramParameters.isProgramDateProviderFeatureEnabled) &&
          newTimeline.contains(reducer.programDateProvider.selectedDate)) {
          reducer.programDateProvider.selectedDate
        } else {
          newTimeline.endInclusive
        }
        // An unchanged timeline emits nothing.
        emit(TimelineFetched(timeline = newTimeline, selectedDate = initialDate))
        lastTimeline = newTimeline
      }
    }.monitor(reducer.stallMonitor)
  }
}
