/*
 * The engine asks canInterpret to pick an interpreter, then calls interpret to get the effect's
 * action flow.
 */
package com.solveren.tea.flows

import com.solveren.tea.effects.Effect
import kotlinx.coroutines.flow.Flow

interface FlowInterpreter {
  fun <Action> canInterpret(effect: Effect<out Action>): Boolean
  fun <Action> interpret(effect: Effect<out Action>, context: ExecutionContext): Flow<Action>
}

/**
 * Always throws, naming the interpreter class.
 */
fun <Action> FlowInterpreter.illegalEffect(effect: Effect<out Action>): Nothing {
  throw IllegalArgumentException("${javaClass.simpleName} cannot handle $effect")
}
