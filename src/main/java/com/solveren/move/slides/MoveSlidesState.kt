/*
 * Describes what the move slides screen shows: a Loading state, a Content state holding the
 * slides, or a Navigating state that wraps a navigation request. A slide is an animation, a
 * call-to-action card with two buttons, or a survey.
 */
package com.solveren.move.slides

import com.solveren.move.model.QuizAnswer
import java.net.URI

sealed interface MoveSlidesState {
    object Loading : MoveSlidesState
    data class Content(val slides: List<Slide>) : MoveSlidesState
    /**
     * Keeps the state that was current before navigation was requested; because previous can be
     * any MoveSlidesState, a Navigating can wrap another Navigating.
     */
    data class Navigating(
        val navigationIntent: NavigationIntent,
        val previous: MoveSlidesState,
    ) : MoveSlidesState

    sealed interface Slide {
        data class Animation(
            val url: URI
        ) : Slide
        data class CTA(
            val text: String,
            val finalText: String,
            val primaryButtonLabel: String,
            val primaryButtonAction: MoveSlidesAction,
            val secondaryButtonLabel: String,
            val secondaryButtonAction: MoveSlidesAction
        ) : Slide

        /**
         * Answer<in T> lets the answer lists hold answers typed with T or a wider QuizAnswer type.
         * selectedAnswers starts empty, and nothing here checks isMultipleChoice against how many
         * answers are selected.
         */
        data class Survey<T : QuizAnswer>(
            val type: Class<T>,
            val title: String,
            val answers: List<Answer<in T>>,
            val isMultipleChoice: Boolean,
            val selectedAnswers: List<Answer<in T>> = listOf()
        ) : Slide {
            data class Answer<T : QuizAnswer>(val type: T, val title: String)
        }
    }
}
