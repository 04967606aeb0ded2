/*
 * Pure state transition for the bottom sheet: each action overwrites the single nullable sheet
 * slot, and no effects are emitted.
 */
package com.solveren.neonav.bottomsheet

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class NeoNavHostBottomSheetReducer @Inject constructor() :
  Reducer<State, Action> {

  override fun EffectBuilder<Action>.reduce(
    state: State,
    action: Action
  ): State = when (action) {
    Action.PermissionBottomSheetDismissed -> {
      state.copy(bodyScanPermissionBottomSheet = null)
    }

    is Action.ShowPermissionBottomSheet -> {
      // A second show replaces any sheet already present; prompts are not queued.
      state.copy(
        bodyScanPermissionBottomSheet = State.PermissionPromptBottomSheet(action.permissionPrompt)
      )
    }
  }
}
