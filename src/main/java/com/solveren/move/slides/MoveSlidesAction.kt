/*
 * A sealed set of slide-screen events, so a when over them must cover every case; events without
 * data are objects, and the others carry their payload.
 */
package com.solveren.move.slides

import com.solveren.move.model.QuizAnswer
import com.solveren.move.slides.MoveSlidesState.Slide.Survey.Answer

sealed interface MoveSlidesAction {
    object Load : MoveSlidesAction

    data class Loaded(val content: MoveSlidesState.Content) : MoveSlidesAction

    data class Navigate(val intent: NavigationIntent) : MoveSlidesAction

    object Navigated : MoveSlidesAction

    /**
     * The in projection lets an answer declared for T, or for any supertype of T, pair with a
     * survey of T.
     */
    data class SelectAnswer<T : QuizAnswer>(
        val survey: MoveSlidesState.Slide.Survey<T>,
        val answer: Answer<in T>
    ) : MoveSlidesAction

    data class Save(val showGoalSettingFlow: Boolean) : MoveSlidesAction

    data class ErrorOccurred(val throwable: Throwable) : MoveSlidesAction
}
