/*
 * Holds the survey screen state as immutable questions, each with an optional selected answer
 * index, plus the actions that act on it; @optics generates optics for reading and copying these
 * values.
 */
package com.solveren.pulse.survey.state

import arrow.optics.optics

/**
 * The App State of Pulse Survey Feature.
 * Holds the list of [Question]s shown by the survey screen.
 * */
@optics
data class Survey(val questions: List<Question>) : ScreenState {

    @optics
    data class Question(
        val title: String,
        val question: String,
        val answers: List<String>,
        val selectedAnswerIndex: Int? = null,
    ) {
        /**
         * Arrow optics attaches its generated optics as extensions on this companion, so it must
         * stay even though it is empty.
         */
        companion object
    }

    @optics
    sealed interface SurveyActions {
        data class NextSlide(val slideIndex: Int) : SurveyActions
        data class SeeResults(val slideIndex: Int) : SurveyActions
        data class SelectAnswer(
            val questionIndex: Int,
            val answerIndex: Int,
        ) : SurveyActions

        data class CalculateResults(
            val questions: List<Question>,
        ) : SurveyActions

        companion object
    }

    companion object
}
