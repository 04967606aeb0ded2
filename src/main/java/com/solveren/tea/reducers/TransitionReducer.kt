/*
 * Reduces state with the first listed transition that accepts the state and action, so list order
 * sets priority.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

public class TransitionReducer<State, Action>(
  private val transitions: List<Transition<State, Action, *, *>>
) : Reducer<State, Action> {

  override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
    // If nothing matches, or enactOrNull yields null, the state comes back unchanged.
    return transitions.firstOrNull {
      it.appliesTo(state, action)
    }?.enactOrNull(
      effectBuilder = this@reduce,
      state = state,
      action = action
    ) ?: state
  }

}
