/*
 * Wraps an inner effect with an id and a cancelInFlight flag, which it holds only as data.
 */
package com.solveren.tea.effects

data class CancellableEffect<Action>(
    val id: Any,
    val cancelInFlight: Boolean,
    val inner: Effect<Action>
) : Effect<Action>
