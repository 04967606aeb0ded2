package com.solveren.tea.flows.effects

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A scope of a cancellation tree.
 *
 * @param flow All cancellations that should cancel effects in this scope.
 * @param childScopes Child scopes of this scope.
 */
data class CancellationScope(
    val flow: MutableSharedFlow<CancelMe> = MutableSharedFlow(),
    val childScopes: MutableMap<Any, CancellationScope> = mutableMapOf(),
)
