package com.solveren.tea.flows

/**
 * Read-only key-value context handed to interpreters; [plus] returns an extended copy.
 */
class ExecutionContext private constructor(private val map: Map<Any, Any>) : Map<Any, Any> by map {
  constructor() : this(emptyMap())

  operator fun plus(pair: Pair<Any, Any>): ExecutionContext {
    // Adding builds a new map, so this context is never changed; a repeated key replaces the
    // earlier value.
    val newMap = map + pair
    return ExecutionContext(newMap)
  }
}
