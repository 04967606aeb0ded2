/*
 * Reads and adds the CancellationScope held under the Scope key of an ExecutionContext.
 */
@file:JvmName("ScopeKt")

package com.solveren.tea.flows.effects

import com.solveren.tea.flows.ExecutionContext

/**
 * The safe cast gives null when the value stored under Scope is not a CancellationScope.
 */
internal val ExecutionContext.scope: CancellationScope?
    get() = get(Scope) as? CancellationScope

internal operator fun ExecutionContext.plus(scope: CancellationScope) = plus(Scope to scope)
