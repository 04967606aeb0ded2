/*
 * Handles curriculum-reset confirmation: in the ContentLoaded state, ResetConfirmed sets
 * resetInProgress and schedules an effect that calls the reset service and then yields ResetDone.
 * Every other state and action is returned unchanged.
 */
package com.solveren.ui.preferences.reducer

import com.solveren.curriculum.CurriculumResetService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.preferences.reducer.state.SettingsAction
import com.solveren.ui.preferences.reducer.state.SettingsState
import javax.inject.Inject

class CurriculumResetReducer @Inject constructor(
    private val curriculumResetService: CurriculumResetService
) : Reducer<SettingsState, SettingsAction> {

  override fun EffectBuilder<SettingsAction>.reduce(
      state: SettingsState,
      action: SettingsAction
  ): SettingsState = when (state) {
    // Before content has loaded, even ResetConfirmed is ignored, so no reset can start from
    // Loading.
    !is SettingsState.ContentLoaded -> state
    else -> when (action) {
      is SettingsAction.ResetConfirmed -> resetCurriculum(state)
      else -> state
    }
  }

  private fun EffectBuilder<SettingsAction>.resetCurriculum(state: SettingsState.ContentLoaded): SettingsState {
    resetCurriculumEffect()
    // Marks the reset as running until ResetDone arrives.
    return state.copy(resetInProgress = true)
  }

  private fun EffectBuilder<SettingsAction>.resetCurriculumEffect() {
    // The block yields ResetDone only after resetCurriculum returns; if the service throws, this
    // block produces no ResetDone.
    single {
      curriculumResetService.resetCurriculum()
      SettingsAction.ResetDone
    }
  }
}
