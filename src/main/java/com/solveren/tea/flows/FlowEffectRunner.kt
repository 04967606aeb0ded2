/*
 * Turns an effect into a flow of actions through the engine and collects it in the held coroutine
 * scope, passing each action to the callback.
 */
package com.solveren.tea.flows

import com.solveren.tea.effects.Effect
import com.solveren.tea.effects.EffectRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * An [EffectRunner] based on Kotlin [Flow]s.
 */
class FlowEffectRunner(
  private val engine: InterpretationEngine,
  private val scope: CoroutineScope,
): EffectRunner {
  override fun <Action> runEffect(effect: Effect<out Action>, onAction: (Action) -> Unit) {
    // The engine is stored under the Engine key so interpreters can reach it from the context.
    val context = ExecutionContext().plus(engine)

    context.engine
      .interpret(effect, context)
      .onEach(onAction)
      .launchIn(scope)
  }

  /**
   * Keeps the same engine; only the scope changes.
   */
  fun withCoroutineScope(coroutineScope: CoroutineScope): FlowEffectRunner {
    return FlowEffectRunner(engine, coroutineScope)
  }

  // Many view models name the two arguments this way.
  companion object {
    operator fun invoke(interpretationEngine: InterpretationEngine, coroutineScope: CoroutineScope) =
      FlowEffectRunner(engine = interpretationEngine, scope = coroutineScope)
  }
}
