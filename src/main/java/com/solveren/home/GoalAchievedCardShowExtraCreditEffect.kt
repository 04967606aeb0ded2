package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder

/** Handles a tap on the show-extra-credit button: logs it and requests extra credit for today. */
internal class GoalAchievedCardShowExtraCreditEffect(private val reducer: HomeFeedbackReducer) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") builder: FlowEffectBuilder<Event>): Event {
    // Logged before the request, so the tap is recorded even if requestExtraCredit throws.
    reducer.day07Analytics.showExtraCreditButtonTapped()
    reducer.achievedReadingGoalRepo.requestExtraCredit(reducer.clock.date)
    return ReadingGoalAchievedExtraCreditRequestProcessed
  }
}
