/*
 * Gives composables the monotonic time source, kept across recompositions by remember.
 */
package com.solveren.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.TimeSource

@Composable
fun rememberTimeSource(): TimeSource = remember {
    TimeSource.Monotonic
}
