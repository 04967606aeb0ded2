package com.solveren.tea.effects

/**
 * A side effect that may produce actions of type [Action].
 */
interface Effect<out Action>
