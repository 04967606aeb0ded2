/*
 * Folds navigation actions into the snapshot state's single nullable navIntent field and returns
 * the state unchanged for every other action.
 */
package com.solveren.telehealth.snapshot.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class NavigationReducer @Inject constructor() : Reducer<MedicationSnapshotState, MedicationSnapshotAction> {
  override fun EffectBuilder<MedicationSnapshotAction>.reduce(
    state: MedicationSnapshotState,
    action: MedicationSnapshotAction,
  ): MedicationSnapshotState {
    return when {
      // Navigate replaces any intent still pending, so only the latest one is kept.
      action is NavigationAction.Navigate -> state.copy(navIntent = action.navIntent)
      action is NavigationAction.Navigated -> state.copy(navIntent = null)
      else -> state
    }
  }
}
