/*
 * Calls the given end composable directly, with no layout or state of its own.
 */
package com.solveren.rewards.progress

import androidx.compose.runtime.Composable

@Composable
fun EndContentSlot(endContent : @Composable () -> Unit) {
    endContent()
}
