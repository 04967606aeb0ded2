/*
 * Root reducer that hands all work to ScreenReducer and passes actions through unchanged.
 */
package com.solveren.pulse.survey.state

import arrow.core.identity
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

/**
 * Root Tea reducer
 */
class PulseSurveyReducer @Inject constructor(
    screenReducer: ScreenReducer
) : ComposedReducer<PulseSurveyState, PulseSurveyAction>({
    /**
     * scope gives the child only the screen field, then writes the child's result back through
     * copy, which replaces just that field.
     */
    scope(
        toChildState = PulseSurveyState::screen,
        toParentState = PulseSurveyState::copy,
        toChildAction = ::identity,
        toParentAction = ::identity,
        reducer = screenReducer
    )
})
