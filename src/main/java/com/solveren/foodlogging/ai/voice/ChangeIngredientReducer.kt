/*
 * Reduces actions for the change-ingredient sheet. A ChangeIngredientClicked only closes the sheet
 * and emits no effect; the edible, replaced food and position it carries are not read in this
 * reducer.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.foodlogging.ai.voice.VoiceLogging.BottomSheetState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ChangeIngredientReducer @Inject constructor() :
  Reducer<BottomSheetState.ChangeIngredient, ChangeIngredientAction> {
  override fun EffectBuilder<ChangeIngredientAction>.reduce(
    state: BottomSheetState.ChangeIngredient,
    action: ChangeIngredientAction,
  ): BottomSheetState.ChangeIngredient {

    return when (action) {
      is ChangeIngredientAction.ChangeIngredientClicked -> {
        state.copy(isOpen = false)
      }
    }
  }
}
