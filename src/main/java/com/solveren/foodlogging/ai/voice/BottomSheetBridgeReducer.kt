/*
 * Combines the bottom sheet's reducers into one reducer over the sheet state. Each optional step
 * narrows the state to one sheet variant and unwraps the matching action wrapper, so a child
 * reducer is only handed actions and state meant for it. The child's result is returned as the
 * whole sheet state, and the constructor reference re-wraps its actions as BottomSheetAction. The
 * generic reducer runs last on every action.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.foodlogging.ai.voice.VoiceLogging.BottomSheetState
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class BottomSheetBridgeReducer
@Inject
constructor(
  private val bottomSheetReducer: BottomSheetReducer,
  private val featureInfoReducer: FeatureInfoReducer,
  private val onboardingReducer: OnboardingReducer,
  private val changeIngredientReducer: ChangeIngredientReducer,
) :
  ComposedReducer<VoiceLogging.BottomSheetState, BottomSheetAction>({
    /*
    After each block, we change the BottomSheetState in the following order:
    1. FeatureInfo
    2. Onboarding
    3. ChangeIngredient
    4. BottomSheet, which handles generic sheet interactions
     */
    optional(
      { bottomSheetState -> bottomSheetState as? BottomSheetState.FeatureInfo },
      { state, featureInfoState -> featureInfoState },
      { action -> (action as? BottomSheetAction.FeatureInfoActionWrapper)?.action },
      BottomSheetAction::FeatureInfoActionWrapper,
      featureInfoReducer,
    )

    // Only a state that is Onboarding and an action that is OnboardingActionWrapper reach the
    // onboarding reducer; for any other pair this step leaves the state as it was.
    optional(
      { bottomSheetState -> bottomSheetState as? BottomSheetState.Onboarding },
      { state, onboardingState -> onboardingState },
      { action -> (action as? BottomSheetAction.OnboardingActionWrapper)?.action },
      BottomSheetAction::OnboardingActionWrapper,
      onboardingReducer,
    )

    // The change-ingredient reducer can only return a ChangeIngredient state, so this step never
    // switches the sheet to another variant.
    optional(
      { bottomSheetState -> bottomSheetState as? BottomSheetState.ChangeIngredient },
      { state, changeIngredientState -> changeIngredientState },
      { action -> (action as? BottomSheetAction.ChangeIngredientActionWrapper)?.action },
      BottomSheetAction::ChangeIngredientActionWrapper,
      changeIngredientReducer,
    )

    // This runs after the child steps and sees their result; it leaves wrapper actions alone and
    // only changes the state on BottomSheetCollapsed.
    reducer(bottomSheetReducer)
  })
