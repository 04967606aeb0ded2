/*
 * A closed set of actions: singletons mark events with no data, and data classes carry saved
 * Edible items or a wrapped input or bottom-sheet action.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.food.model.Edible

sealed interface Action {
  data object Navigated : Action
  data object CloseButtonClicked : Action
  data class EdiblesSaved(val edibles: List<Edible>) : Action
  /**
   * Because InputAction travels inside a wrapper, an exhaustive when over Action needs only this
   * one branch for all of its cases.
   */
  data class InputActionWrapper(val action: InputAction) : Action
  data class BottomSheetActionWrapper(val action: BottomSheetAction) : Action
  data object NoResultsFound : Action
  data object StaleRequestResults : Action
  data object DismissMessage : Action
  data object DetermineOnboardingState : Action
  data object ShowOnboarding : Action
  data object OnboardingSeen : Action
  data object HardwareBackButtonClicked : Action
}
