@file:JvmName("VerticalScrollAlignmentKt")

package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A Composable helper function that remembers and creates a [VerticalScrollAlignment].
 * 
 * This function ensures that the [VerticalScrollAlignment] instance is recomputed only if
 * the [scrollState] or [scrollRatio] changes, preventing unnecessary object creation
 * during recomposition.
 *
 * @param scrollState The [ScrollState] the alignment will react to.
 * @param scrollRatio The sensitivity of the alignment movement.
 * @return A remembered [VerticalScrollAlignment] instance.
 */
@Composable
fun rememberVerticalScrollAlignment(
    scrollState: ScrollState,
    scrollRatio: Float = 1f
): VerticalScrollAlignment {
    // The instance keeps the ScrollState itself and reads its value on each align call, so
    // scrolling alone never needs a new instance.
    return remember(scrollState, scrollRatio) { VerticalScrollAlignment(scrollState, scrollRatio) }
}
