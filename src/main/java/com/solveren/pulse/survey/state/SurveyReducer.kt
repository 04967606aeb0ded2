/*
 * Turns survey actions into new Survey states and schedules analytics side effects. Selecting an
 * answer is the only action that changes state. The slide actions log progress through effects and
 * return the state unchanged, and SeeResults also dispatches CalculateResults with the current
 * questions.
 */
package com.solveren.pulse.survey.state

import arrow.optics.dsl.index
import arrow.optics.typeclasses.Index

import com.solveren.pulse.analytics.PulseAnalytics
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class SurveyReducer @Inject constructor(
    private val pulseAnalytics: PulseAnalytics
) : Reducer<Survey, Survey.SurveyActions> {
    override fun EffectBuilder<Survey.SurveyActions>.reduce(
        state: Survey,
        action: Survey.SurveyActions
    ): Survey {
        // If questionIndex is outside the list, the index optic has no focus and set returns the
        // state unchanged.
        return when (action) {
            // Sets the selected answer of the question at the given index
            is Survey.SurveyActions.SelectAnswer -> Survey
                .questions.index(Index.list(), action.questionIndex)
                .selectedAnswerIndex
                .set(state, action.answerIndex)
            is Survey.SurveyActions.CalculateResults -> {
                state
            }
            is Survey.SurveyActions.SeeResults -> {
                single {
                    // Progress is reported one-based, so slideIndex 0 is logged as 1.
                    pulseAnalytics.pulseSurveyProgressed((action as Survey.SurveyActions.SeeResults).slideIndex + 1)
                    Survey.SurveyActions.CalculateResults(state.questions)
                }
                state
            }
            is Survey.SurveyActions.NextSlide -> {
                fireAndForget {
                    pulseAnalytics.pulseSurveyProgressed((action as Survey.SurveyActions.NextSlide).slideIndex + 1)
                }
                state
            }
        }
    }
}
