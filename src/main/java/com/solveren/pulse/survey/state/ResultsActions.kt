package com.solveren.pulse.survey.state

import com.solveren.pulse.model.PulseScore

sealed interface ResultsActions {
    /**
     * This empty companion lets extension properties be declared on ResultsActions.Companion.
     */
    companion object

    object Next: ResultsActions
    data class SeeExplanation(val scoreType: PulseScore.Type): ResultsActions
}
