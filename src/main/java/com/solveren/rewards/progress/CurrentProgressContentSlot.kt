/*
 * Calls the given composable content directly, with no layout or state of its own.
 */
package com.solveren.rewards.progress

import androidx.compose.runtime.Composable

@Composable
fun CurrentProgressContentSlot(currentProgressContent : @Composable () -> Unit) {
    currentProgressContent()
}
