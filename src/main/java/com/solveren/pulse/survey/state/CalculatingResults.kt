/*
 * Declares a stateless singleton screen state together with the closed set of actions it accepts.
 */
package com.solveren.pulse.survey.state

/**
 * Screen shown while the results are calculated.
 */
object CalculatingResults : ScreenState {
    sealed interface CalculatingResultsActions {
        /**
         * Carries the survey questions that the calculation works on.
         */
        data class Calculate(val questions: List<Survey.Question>) : CalculatingResultsActions
        data class ShowResults(val results: Results): CalculatingResultsActions
        data class ErrorOccurred(val throwable: Throwable): CalculatingResultsActions
    }
}
