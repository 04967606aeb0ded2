/*
 * Builds the effect's event stream: goal data from feedbacks is mapped to processed events by
 * IntroductionDisplayedFlow, failures go to IntroductionErrorHandler, and flowOn runs upstream
 * collection and catch on the IO dispatcher.
 */
package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class IntroductionDisplayedEffect(
  private val feedbacks: WeightGraphFeedbacks,
) {

  suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
    // The explicit type arguments widen the result to Flow<Event>, so catch can emit other Event
    // types besides IntroductionDisplayedProcessed.
    return feedbacks.weightLossGoalData().let<Flow<WeightLossGoalData>, Flow<Event>> { upstream ->
      IntroductionDisplayedFlow(
        upstream = upstream,
        feedbacks = feedbacks,
      )
    }.catch { cause ->
      // An upstream failure is reported as ErrorOccurred, then the flow completes.
      IntroductionErrorHandler()(this, cause)
    }.flowOn(feedbacks.ioDispatcher)
  }
}
