package com.solveren.bodyscan.internal

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

internal inline fun <State, Action : Any> Reducer<State, Action>.catching(
  crossinline block: (Throwable) -> State,
): Reducer<State, Action> = object : Reducer<State, Action> by this {
  // Only reduce is wrapped; block sees any failure, and the state it returns is handed back to
  // the caller.
  override fun EffectBuilder<Action>.reduce(state: State, action: Action): State =
    runCatching { with(this@catching) { this@reduce.reduce(state, action) } }
      .getOrElse { block(it) }
}
