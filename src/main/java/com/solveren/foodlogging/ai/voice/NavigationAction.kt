/*
 * Navigation requests for voice logging: recognizer, meal review, back, or none.
 */
package com.solveren.foodlogging.ai.voice

sealed interface NavigationAction {
    data object OpenVoiceRecognizer : NavigationAction

    data object GoToMealReviewScreen : NavigationAction

    data object GoBack : NavigationAction

    data object None : NavigationAction
}
