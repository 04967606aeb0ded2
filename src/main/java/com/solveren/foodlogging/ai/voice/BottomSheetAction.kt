/*
 * A closed set of bottom-sheet actions: three wrappers each nest another action type and a
 * singleton signals collapse, and Action in turn wraps this type.
 */
package com.solveren.foodlogging.ai.voice

sealed interface BottomSheetAction {
  data class ChangeIngredientActionWrapper(val action: ChangeIngredientAction) : BottomSheetAction
  data class FeatureInfoActionWrapper(val action: FeatureInfoAction) : BottomSheetAction
  data class OnboardingActionWrapper(val action: OnboardingAction) : BottomSheetAction
  data object BottomSheetCollapsed : BottomSheetAction
}
