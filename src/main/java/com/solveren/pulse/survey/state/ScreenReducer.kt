/*
 * Reduces each PulseSurveyAction on the ScreenState by composing one sub-reducer per screen
 * variant with a final transition reducer. Each screen entry narrows the state with a safe cast
 * and the action with a composed prism. The sub-state it returns becomes the whole screen state.
 */
package com.solveren.pulse.survey.state

import arrow.optics.PPrism
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class ScreenReducer @Inject constructor(
    loadingReducer: LoadingReducer,
    surveyReducer: SurveyReducer,
    calculatingResultsReducer: CalculatingResultsReducer,
    resultsReducer: ResultsReducer,
    explanationReducer: ExplanationReducer,
    transitionReducer: TransitionReducer,
) : ComposedReducer<ScreenState, PulseSurveyAction>({
    // Each sub-reducer only runs when both the screen state and the action match its type
    val loadingAction = PulseSurveyAction.loadingAction + PulseSurveyAction.LoadingAction.iso
    /**
     * The setter ignores the outer state because the narrowed Loading value is itself a
     * ScreenState, so the reducer's result is used directly as the new screen state.
     */
    optional(
        { it as? Loading },
        { _, subState -> subState },
        loadingAction::getOrNull,
        loadingAction::reverseGet,
        loadingReducer,
        null,
    )

    /**
     * The action prism is composed with the iso. getOrNull yields null for actions meant for other
     * screens, and reverseGet wraps a sub-action back into a PulseSurveyAction.
     */
    val surveyAction = PulseSurveyAction.surveyAction + PulseSurveyAction.SurveyAction.iso
    optional(
        { it as? Survey },
        { _, subState -> subState },
        surveyAction::getOrNull,
        surveyAction::reverseGet,
        surveyReducer,
        null,
    )

    val calculatingResultsAction =
        PulseSurveyAction.calculatingResultsAction + PulseSurveyAction.CalculatingResultsAction.iso
    optional(
        { it as? CalculatingResults },
        { _, subState -> subState },
        calculatingResultsAction::getOrNull,
        calculatingResultsAction::reverseGet,
        calculatingResultsReducer,
        null,
    )

    val explanationAction = PulseSurveyAction.explanationAction + PulseSurveyAction.ExplanationAction.iso
    optional(
        { it as? Explanation },
        { _, subState -> subState },
        explanationAction::getOrNull,
        explanationAction::reverseGet,
        explanationReducer,
        null,
    )

    val resultAction = PulseSurveyAction.resultAction + PulseSurveyAction.ResultAction.iso
    optional(
        { it as? Results },
        { _, subState -> subState },
        resultAction::getOrNull,
        resultAction::reverseGet,
        resultsReducer,
        null,
    )

    // Apply transitions _after_ applying subscreen logic
    val anyAction = PPrism.id<PulseSurveyAction>()
    /**
     * PPrism.id matches every action, and the cast succeeds for any non-null state, so
     * transitionReducer sees every dispatched action.
     */
    optional(
        { it as? ScreenState },
        { _, subState -> subState },
        anyAction::getOrNull,
        anyAction::reverseGet,
        transitionReducer,
        null,
    )
})
