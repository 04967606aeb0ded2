/*
 * Records that the goal-achieved card animation has been seen, then returns the event that reports
 * it; the builder is never used.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class GoalAchievedCardAnimationEffect(private val reducer: HomeFeedbackReducer) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") builder: FlowEffectBuilder<Event>): Event {
    // The seen mark is keyed by the reducer clock's current date.
    reducer.achievedReadingGoalRepo.markAnimationAsSeen(reducer.clock.date)
    return ReadingGoalAchievedAnimationMarkedAsSeen
  }
}
