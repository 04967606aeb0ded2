/*
 * Handles sheet interactions shared by every sheet variant. Only BottomSheetCollapsed changes
 * anything: an open sheet of any of the three variants is closed, and an onboarding sheet is also
 * recorded as seen. Wrapped child actions return the state untouched because the bridge reducer
 * has already run them.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.foodlogging.ai.OnboardingRepo
import com.solveren.foodlogging.ai.voice.VoiceLogging.BottomSheetState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class BottomSheetReducer @Inject constructor(private val onboardingRepo: OnboardingRepo) :
  Reducer<BottomSheetState, BottomSheetAction> {
  override fun EffectBuilder<BottomSheetAction>.reduce(
    state: BottomSheetState,
    action: BottomSheetAction,
  ): BottomSheetState {

    val newState: BottomSheetState =
      when (action) {
        // A collapse on a sheet that is already closed returns the same state and emits no effect,
        // so the onboarding record is not written twice.
        BottomSheetAction.BottomSheetCollapsed -> {
          // When the bottomsheet is collapsed, hide it & update its info so the BS doesn't show
          // the next time the user opens the modal
          if (state.isOpen) {
            when (val sheetState = state) {
              is BottomSheetState.FeatureInfo -> sheetState.copy(isOpen = false)
              is BottomSheetState.Onboarding -> {
                // Recorded only for the onboarding variant, as an effect that returns no action,
                // so the state update below does not wait for it.
                fireAndForget { onboardingRepo.markVoiceOnboardingSeen() }
                sheetState.copy(isOpen = false)
              }
              is BottomSheetState.ChangeIngredient -> {
                sheetState.copy(isOpen = false)
              }
            }
          } else state
        }
        is BottomSheetAction.FeatureInfoActionWrapper -> state
        is BottomSheetAction.OnboardingActionWrapper -> state
        is BottomSheetAction.ChangeIngredientActionWrapper -> state
      }

    return newState
  }
}
