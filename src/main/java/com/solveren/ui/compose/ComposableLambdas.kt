/*
 * Helpers that bind values into composable lambdas and make slots nullable or empty.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable

fun <T> T.composable(block: @Composable (T) -> Unit): @Composable () -> Unit = { block(this) }

fun composeIf(
    condition: Boolean = true,
    block: @Composable () -> Unit,
): (@Composable () -> Unit)? {
    return if (condition) block else null
}

fun (@Composable () -> Unit)?.orEmpty(): @Composable () -> Unit {
    return this ?: {}
}

/**
 * Captures the receiver; block gets the caller's scope S as its receiver.
 */
fun <T, S> T.scopedComposable(block: @Composable S.(T) -> Unit): @Composable S.() -> Unit =
    { block(this, this@scopedComposable) }
