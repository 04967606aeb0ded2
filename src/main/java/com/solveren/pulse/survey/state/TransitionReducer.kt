/*
 * Reduces each survey screen action to the next ScreenState, branching first on the action's
 * wrapper and then on its inner action. Most inner actions return the current state unchanged.
 * Load and calculation failures lead to SurveyError, and close or go-home actions lead to Closing.
 * Only two branches add effects through the EffectBuilder receiver: starting result calculation
 * schedules a follow-up Calculate action, and showing results logs analytics.
 */
package com.solveren.pulse.survey.state

import com.solveren.pulse.analytics.PulseAnalytics
import com.solveren.pulse.model.trend
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class TransitionReducer @Inject constructor(
    private val pulseAnalytics: PulseAnalytics,
) : Reducer<ScreenState, PulseSurveyAction> {
    /**
     * Runs with an EffectBuilder receiver, so effects registered inside a branch go to that
     * builder while the value of the when becomes the returned state.
     */
    override fun EffectBuilder<PulseSurveyAction>.reduce(
        state: ScreenState,
        action: PulseSurveyAction,
    ): ScreenState =
        when (action) {
            is PulseSurveyAction.LoadingAction ->
                when (val loadingAction = action.inner) {
                    is Loading.LoadingActions.ErrorOccurred -> SurveyError
                    is Loading.LoadingActions.LoadedResults ->
                        loadingAction.results
                    is Loading.LoadingActions.Load -> state
                    is Loading.LoadingActions.LoadedSurvey -> loadingAction.survey

                }
            is PulseSurveyAction.ExplanationAction -> when (action.inner) {
                // Feedback and Done taps leave the screen unchanged; in this reducer only Close
                // moves away from the explanation.
                Explanation.ExplanationActions.ThumbsDown,
                Explanation.ExplanationActions.ThumbsUp,
                Explanation.ExplanationActions.Done,
                -> state
                Explanation.ExplanationActions.Close -> Closing
            }
            is PulseSurveyAction.SurveyAction ->
                when (val surveyAction = action.inner) {
                    is Survey.SurveyActions.NextSlide,
                    is Survey.SurveyActions.SeeResults,
                    is Survey.SurveyActions.SelectAnswer,
                    -> state
                    is Survey.SurveyActions.CalculateResults -> {
                        // Schedules a Calculate action carrying the same questions, so the
                        // calculation is handled as a separate action rather than inside this
                        // reduce call.
                        single {
                            PulseSurveyAction.CalculatingResultsAction(
                                CalculatingResults.CalculatingResultsActions.Calculate(
                                    surveyAction.questions,
                                ),
                            )
                        }
                        // Becomes the new state at once, while the Calculate action above is only
                        // scheduled.
                        CalculatingResults
                    }
                }
            is PulseSurveyAction.ResultAction ->
                when (val resultAction = action.inner) {
                    ResultsActions.Next -> state
                    is ResultsActions.SeeExplanation -> Explanation(resultAction.scoreType)
                }
            is PulseSurveyAction.CalculatingResultsAction ->
                when (val calculatingResultsAction = action.inner) {
                    is CalculatingResults.CalculatingResultsActions.Calculate -> state
                    is CalculatingResults.CalculatingResultsActions.ShowResults -> {
                        // Analytics run as a fire-and-forget effect, so they emit no follow-up
                        // action and do not affect the returned state.
                        fireAndForget {
                            pulseAnalytics.pulseSurveyLoadingExit()
                            pulseAnalytics.pulseSurveyAnalysisViewed(
                                calculatingResultsAction.results.score,
                                calculatingResultsAction.results.previousScore?.let {
                                    calculatingResultsAction.results.score.trend(it)
                                },
                            )
                        }
                        // The results object itself becomes the new screen state, just as
                        // LoadedResults does in the loading branch.
                        calculatingResultsAction.results
                    }
                    is CalculatingResults.CalculatingResultsActions.ErrorOccurred ->
                        SurveyError

                }
            is PulseSurveyAction.SurveyErrorAction -> when (action.inner) {
                // Going home from the error screen ends the survey the same way as the top-level
                // Close.
                SurveyErrorActions.GoToHome -> Closing
            }
            PulseSurveyAction.Close -> Closing
        }
}
