/*
 * Reads a CompositionLocal's current value, throwing IllegalArgumentException with the message
 * when it is null.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal

@Composable
fun <T> CompositionLocal<T>.require(message: () -> Any = { "Required CompositionLocal was not provided: $this" }): T {
    return requireNotNull(this.current, message)
}
