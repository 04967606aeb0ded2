package com.solveren.pulse.survey.state

import arrow.optics.Iso

/**
 * Wrapping an ExplanationActions in ExplanationAction and unwrapping it gives the same value back.
 */
public val PulseSurveyAction.ExplanationAction.Companion.iso:
        Iso<PulseSurveyAction.ExplanationAction, Explanation.ExplanationActions>
    get() = Iso(get = {
        it.inner
    }, reverseGet = {
        PulseSurveyAction.ExplanationAction(it)
    })
