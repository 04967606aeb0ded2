/*
 * Collects type-matched transitions in registration order and wraps them in a TransitionReducer.
 * When several registered types match, the earliest transition call wins.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

@TransitionReducerBuilderScope
public class TransitionReducerBuilder<State, Action> {

  @PublishedApi
  internal val transitions: MutableList<Transition<State, Action, *, *>> = mutableListOf()

  public fun build(): Reducer<State, Action> = TransitionReducer(transitions)

  public inline fun <reified Substate : State, reified Subaction : Action> transition(
    noinline block: EffectBuilder<Action>.(Pair<Substate, Subaction>) -> State
  ) {
    // The reified is-checks match any subtype too, so a transition for a broad Substate placed
    // first shadows later, narrower ones.
    transitions += Transition<State, Action, Substate, Subaction>(
      appliesToState = { it is Substate },
      appliesToAction = { it is Subaction },
      transition = { effectBuilder, state, action ->
        // The block runs against the reducer's EffectBuilder, so its effects are kept.
        effectBuilder.block(state to action)
      }
    )
  }

}
