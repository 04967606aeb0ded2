/*
 * Pairs a tool's lock flag with its pin state, and both are null by default.
 */
package com.solveren.userTools

data class ToolState(
    val isLocked: Boolean? = null,
    val pinState: PinState? = null,
)
