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
    // Transitions are tried in the order they are added, so add narrower state or action types
    // first.
    transitions += Transition(
      appliesToState = { it is Substate },
      appliesToAction = { it is Subaction },
      transition = { state, action ->
        // The block is run against its own fresh EffectBuilder.
        block(EffectBuilder(), (state as Substate) to (action as Subaction))
      }
    )
  }

}
