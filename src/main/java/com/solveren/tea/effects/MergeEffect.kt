package com.solveren.tea.effects

/**
 * An effect that combines two other effects.
 */
data class MergeEffect<out Action>(
    val left: Effect<Action>,
    val right: Effect<Action>,
) : Effect<Action>
