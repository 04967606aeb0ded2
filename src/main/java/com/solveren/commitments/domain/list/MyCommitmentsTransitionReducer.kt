/*
 * Switches the screen to Content when a wrapped Loaded action arrives, carrying its commitments
 * and toggle flag. Every other action leaves the screen state untouched.
 */
package com.solveren.commitments.domain.list

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class MyCommitmentsTransitionReducer @Inject constructor() : Reducer<ScreenState, Action> {
  override fun EffectBuilder<Action>.reduce(
    state: ScreenState,
    action: Action,
  ): ScreenState {
    if (action is Action.LoadingAction && action.inner is LoadingActions.Loaded) {
      return Content(action.inner.commitments, action.inner.allowsToggleIncomplete)
    }
    return state
  }
}
