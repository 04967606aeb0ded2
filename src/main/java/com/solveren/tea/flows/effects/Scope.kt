/*
 * Declares the singleton key that ExecutionContext uses to store a CancellationScope.
 */
package com.solveren.tea.flows.effects

internal object Scope
