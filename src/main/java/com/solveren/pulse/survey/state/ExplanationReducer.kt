/*
 * Reduces explanation screen actions without ever changing the state: each branch returns the
 * state it received and at most schedules an effect. Done runs one effect that may raise the SOS
 * flag, logs the report view and yields Close. The thumbs actions only send feedback analytics,
 * and Close does nothing.
 */
package com.solveren.pulse.survey.state

import com.solveren.pulse.analytics.PulseAnalytics
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.model.ReportFeedback
import com.solveren.pulse.repo.PulseRepo
import com.solveren.pulse.survey.state.Explanation.ExplanationActions
import com.solveren.pulse.survey.state.Explanation.ExplanationActions.Close
import com.solveren.pulse.survey.state.Explanation.ExplanationActions.Done
import com.solveren.pulse.survey.state.Explanation.ExplanationActions.ThumbsDown
import com.solveren.pulse.survey.state.Explanation.ExplanationActions.ThumbsUp
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

/**
 * Reducer for [Explanation] actions.
 */
class ExplanationReducer @Inject constructor(
    private val pulseRepo: PulseRepo,
    private val pulseAnalytics: PulseAnalytics
) : Reducer<Explanation, ExplanationActions> {
  override fun EffectBuilder<ExplanationActions>.reduce(
      state: Explanation,
      action: ExplanationActions
  ): Explanation {
    return when (action) {
      Close -> {
        // no op
        state
      }
      Done -> {
        // The block's last value, Close, is the action this effect yields, so Done finishes by
        // dispatching Close.
        single {
          // Only a High score sets the flag; other types leave its stored value untouched rather
          // than clearing it.
          if (state.scoreType == PulseScore.Type.High) {
            pulseRepo.setShouldShowSosInterstitial(true)
          }
          pulseAnalytics.pulseSurveyReportViewed()
          Close
        }
        state
      }
      ThumbsDown -> {
        // Yields no follow-up action, only the analytics call.
        fireAndForget {
          pulseAnalytics.pulseSurveyReportFeedbackSubmitted(ReportFeedback.ThumbsDown)
        }
        state
      }
      ThumbsUp -> {
        fireAndForget {
          pulseAnalytics.pulseSurveyReportFeedbackSubmitted(ReportFeedback.ThumbsUp)
        }
        state
      }
    }
  }
}
