/*
 * Wraps each screen's own action type in one sealed root type, so a single reducer can receive
 * every survey action. Close carries no payload.
 */
package com.solveren.pulse.survey.state

/**
 * PulseSurveyAction defines all actions that could happen to Pulse survey
 */
sealed interface PulseSurveyAction {
    /**
     * These empty companion objects, and the one on each wrapper, let companion extension
     * functions be declared for these types.
     */
    companion object;

    data class SurveyAction(val inner: Survey.SurveyActions) : PulseSurveyAction {
        companion object
    }

    data class ExplanationAction(val inner: Explanation.ExplanationActions) : PulseSurveyAction {
        companion object
    }

    data class ResultAction(val inner: ResultsActions) : PulseSurveyAction {
        companion object
    }

    data class LoadingAction(val inner: Loading.LoadingActions) : PulseSurveyAction {
        companion object
    }

    data class SurveyErrorAction(val inner: SurveyErrorActions) : PulseSurveyAction {
        companion object
    }

    data class CalculatingResultsAction(val inner: CalculatingResults.CalculatingResultsActions) : PulseSurveyAction {
        companion object
    }

    /**
     * A singleton with no data, so every Close is the same instance.
     */
    object Close : PulseSurveyAction
}
