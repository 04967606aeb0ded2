/*
 * Fade shows or hides content with fade-in and fade-out transitions only. The content runs in
 * AnimatedVisibilityScope, so it can add its own enter and exit animations.
 */
package com.solveren.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun Fade(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
        content = content,
    )
}
