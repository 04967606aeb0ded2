package com.solveren.tea.flows

import com.solveren.tea.effects.Effect
import com.solveren.tea.flows.effects.CancelInterpreter
import com.solveren.tea.flows.effects.FlowEffectInterpreter
import com.solveren.tea.flows.effects.MapInterpreter
import com.solveren.tea.flows.effects.MergeInterpreter
import com.solveren.tea.flows.effects.NoEffectInterpreter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class InterpretationEngine(
  private val interpreters: List<FlowInterpreter>,
  private val isStrict: Boolean
) {
  class Builder {
    private var isStrict = true
    /**
     * Each builder starts from its own mutable copy of the defaults, so registrations are never
     * shared between builders.
     */
    private val factories = defaultInterpreterFactories.toMutableList()

    fun build(): InterpretationEngine {
      return InterpretationEngine(
        factories.reversed().map { it() },
        isStrict
      )
    }

    fun relaxed(): Builder = apply { isStrict = false }

    fun strict(): Builder = apply { isStrict = true }

    fun withFactory(factory: () -> FlowInterpreter) = apply {
      factories.add(factory)
    }

    fun withInterpreter(interpreter: FlowInterpreter) = apply {
      factories.add { interpreter }
    }
  }

  /**
   * Strict engines throw IllegalStateException here. Relaxed engines silently drop the effect by
   * returning an empty flow.
   */
  private fun <Action> handleMissingInterpreter(effect: Effect<out Action>): Flow<Action> {
    if (isStrict) {
      error("Could not find an interpreter that could handle $effect. Try registering one.")
    }

    return emptyFlow()
  }

  fun <Action> interpret(
    effect: Effect<out Action>,
    context: ExecutionContext,
  ): Flow<Action> {
    // The first interpreter that accepts the effect wins, so list order decides overlaps.
    val interpreter = interpreters.firstOrNull { interpreter -> interpreter.canInterpret(effect) }
      ?: return handleMissingInterpreter(effect)
    return interpreter.interpret(effect, context)
  }
}

/**
 * The default [FlowInterpreter] factories that every [InterpretationEngine.Builder] starts with.
 * This allows an [InterpretationEngine] to provide some base functionality without forcing the
 * caller to supply it explicitly.
 *
 * The builder reverses the factory list and the [InterpretationEngine] picks the first interpreter
 * that can handle an effect, so interpreters added later take priority.
 *
 * Note: While default interpreters can be _replaced_ using the [InterpretationEngine.Builder]'s
 * various `withInterpreter` methods, default interpreters cannot be _removed_.
 */
private val defaultInterpreterFactories: List<() -> FlowInterpreter> = listOf(
  ::CancelInterpreter,
  ::FlowEffectInterpreter,
  ::MapInterpreter,
  ::MergeInterpreter,
  ::NoEffectInterpreter,
)

/**
 * Throws if the context was created without an engine.
 */
val ExecutionContext.engine: InterpretationEngine get() = get(Engine) as InterpretationEngine

operator fun ExecutionContext.plus(engine: InterpretationEngine) = plus(Engine to engine)
