package com.solveren.move.slides

import com.solveren.move.model.QuizAnswer
import com.solveren.move.slides.MoveSlidesAction.SelectAnswer
import com.solveren.move.slides.MoveSlidesState.Slide

/**
 * First selected answer of the survey whose type is T, or null when no such survey exists or
 * nothing is selected.
 */
private inline fun <reified T : QuizAnswer> MoveSlidesState.Content.answer(): T? {
    return slides
        .filterIsInstance<Slide.Survey>()
        .firstOrNull { it.type == T::class.java }
        ?.selectedAnswers
        ?.map { it.type as T }
        ?.firstOrNull()
}

/**
 * Empty list when no survey of type T exists.
 */
private inline fun <reified T : QuizAnswer> MoveSlidesState.Content.answers(): List<T> {
    return slides
        .filterIsInstance<Slide.Survey>()
        .firstOrNull { it.type == T::class.java }
        ?.selectedAnswers
        ?.map { it.type as T }
        ?: emptyList()
}

private fun <T : QuizAnswer> MoveSlidesState.selectAnswer(
    action: SelectAnswer<T>,
): MoveSlidesState.Content? {
    // Only Content holds slides, so other states give null.
    if (this !is MoveSlidesState.Content) return null
    return copy(
        slides = slides.map { slide ->
            if ((slide as? Slide.Survey)?.type == action.survey.type) {
                slide as Slide.Survey
                // Multiple-choice surveys toggle the tapped answer. Single-choice surveys always
                // replace the selection, so re-tapping keeps it selected.
                val selectedAnswers = if (action.survey.isMultipleChoice && action.answer in slide.selectedAnswers) {
                    slide.selectedAnswers - action.answer
                } else if (action.survey.isMultipleChoice && action.answer !in slide.selectedAnswers) {
                    slide.selectedAnswers + action.answer
                } else {
                    listOf(action.answer)
                }
                @Suppress("UNCHECKED_CAST")
                slide.copy(selectedAnswers = selectedAnswers as List<Slide.Survey.Answer<QuizAnswer>>)
            } else {
                slide
            }
        }
    )
}
