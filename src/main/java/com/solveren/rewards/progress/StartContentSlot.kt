/*
 * Calls the given start composable directly, with no layout or state of its own.
 */
package com.solveren.rewards.progress

import androidx.compose.runtime.Composable

@Composable
fun StartContentSlot(startContent : @Composable () -> Unit) {
   startContent()
}
